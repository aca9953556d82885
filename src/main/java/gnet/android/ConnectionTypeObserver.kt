/*
 * Callback that receives the new ConnectionType each time a change is reported to it.
 */
package gnet.android

interface ConnectionTypeObserver {
    fun onConnectionTypeChanged(connectionType: ConnectionType)
}
