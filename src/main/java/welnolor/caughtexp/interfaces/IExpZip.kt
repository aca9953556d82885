/*
 * Contract for archiving a folder into a file; the algorithm name defaults to defaultZipAlgorithm.
 */
package welnolor.caughtexp.interfaces

interface IExpZip {
    /**
     * 压缩异常日志文件夹
     */
    fun zipFiles(fileFolder: String, zipFileString: String, zipAlgorithm: String = defaultZipAlgorithm, bufferLength: Int)
}
