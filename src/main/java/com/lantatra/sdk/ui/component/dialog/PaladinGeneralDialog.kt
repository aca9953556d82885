/*
 * Shows a centred popup that cannot be cancelled, built from a WindowPopBean: an optional title,
 * an optional styled subtitle and a list of action items. It reports which item was tapped.
 * getInstance stores the bean in the fragment arguments, onViewCreated reads it back to fill the
 * views and wire the adapter, and onStart sizes the window. Tapping an item posts its position as
 * a fragment result keyed by the fragment's tag, then dismisses. The isShowing flag, set in show
 * and cleared in onDismiss, stops repeated show calls from adding the fragment twice, and most
 * remaining lifecycle overrides only call super plus tracing hooks.
 */
package com.lantatra.sdk.ui.component.dialog

import paladin.Colors as ColorRes
import paladin.Drawables as DrawableRes
import paladin.ViewIds as IdRes
import paladin.Layouts as LayoutRes
import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.annotation.Keep
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ellenia.wp.argus.android.hook.ArgusHookContractOwner
import com.google.android.material.textview.MaterialTextView
import com.lantatra.sdk.monitor.PaladinDevMonitor
import com.lantatra.sdk.utils.DensityUtils
import com.lantatra.sdk.utils.ScreenUtils
import com.lantatra.sdk.utils.StringUtils
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.wp.apm.evilMethod.core.AppMethodBeat

class PaladinGeneralDialog : DialogFragment() {

    /**
     * True from the first successful show until onDismiss, so a second show call on the same
     * instance while it is up adds nothing.
     */
    private var isShowing: Boolean = false

    companion object {

        /**
         * Read in onStart, but getInstance never writes this key, so Bundle.getInt returns 0 there
         * unless a caller adds it to the arguments itself.
         */
        private const val ARG_WINDOW_ANIMATIONS = "window_animations"

        /**
         * Result key used when the dialog was shown with a null tag; a caller listening for
         * results must register under the same tag, or under this value.
         */
        private const val DEFAULT_TAG = "common_dialog_fragment"

        private const val ARG_DATA = "data"

        /**
         * Key of the Int position of the tapped action item in the result bundle.
         */
        const val ITEM_ACTION_VALUE = "item_action_value"

        /**
         * The bean goes into the arguments rather than a field, so it is still there when the
         * fragment is recreated from saved state; bundleOf stores it as a Parcelable.
         */
        fun getInstance(data: WindowPopBean): PaladinGeneralDialog {
            AppMethodBeat.i(4482276)
            val dialog = PaladinGeneralDialog().apply {
                arguments = bundleOf(ARG_DATA to data)
            }
            AppMethodBeat.o(4482276)
            return dialog
        }
    }

    private fun onClickItemAction(position: Int) {
        AppMethodBeat.i(4630853)
        // For example, if the dialog was shown with tag "pay" and the second item is tapped, the
        // result {item_action_value=1} is posted under "pay". The dialog is then dismissed, so
        // each showing yields at most one result.
        setFragmentResult(tag ?: DEFAULT_TAG, bundleOf(ITEM_ACTION_VALUE to position))
        dismiss()
        AppMethodBeat.o(4630853)
    }

    /**
     * Turns off the title bar and closing by outside touch, so the only ways to close are tapping
     * an item or the empty-data dismiss in onViewCreated.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        AppMethodBeat.i(4625398)
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setCanceledOnTouchOutside(false)
        }
        // Set on the fragment as well, because DialogFragment applies its own cancelable flag to
        // the dialog, which also blocks back-press dismissal.
        isCancelable = false
        AppMethodBeat.o(4625398)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        ArgusHookContractOwner.hookAndroidXFragment(this, "onCreateView")
        AppMethodBeat.i(1078323500)
        val view = inflater.inflate(LayoutRes.paladin_general_dialog_fragment, container, false)
        AppMethodBeat.o(1078323500)
        return view
    }

    override fun onDismiss(dialog: DialogInterface) {
        AppMethodBeat.i(62064012)
        super.onDismiss(dialog)
        isShowing = false
        AppMethodBeat.o(62064012)
    }

    override fun onStart() {
        ArgusHookContractOwner.hookAndroidXFragment(this, "onStart")
        AppMethodBeat.i(4515390)
        super.onStart()
        // Runs after super.onStart, once the dialog's window exists, and is applied again on every
        // start.
        dialog?.window?.let {
            arguments?.apply {
                it.setWindowAnimations(getInt(ARG_WINDOW_ANIMATIONS))
            }
            it.decorView.setPadding(0, 0, 0, 0)
            // A transparent window background with zero decor padding lets the inflated layout
            // supply the visible background and edges.
            it.setBackgroundDrawable(ColorDrawable(Color.argb(0, 0, 0, 0)))
            val lp = it.attributes
            lp.gravity = Gravity.CENTER
            // For example, on a 1080 px wide screen, if dp2px scales by a density of 3, the width
            // is 1080 - 192 = 888 px, leaving a 32 dp margin on each side.
            lp.width = ScreenUtils.getScreenWidth() - DensityUtils.dp2px(64f)
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
            it.attributes = lp
        }
        AppMethodBeat.o(4515390)
    }

    @SensorsDataInstrumented
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        ArgusHookContractOwner.hookAndroidXFragment(this, "onViewCreated")
        AppMethodBeat.i(4555484)
        super.onViewCreated(view, savedInstanceState)
        // Becomes true only when the arguments hold a bean; without one the dialog dismisses
        // itself below. An empty actionItems list still counts as valid and shows a dialog with no
        // buttons.
        var valid = false
        arguments?.getParcelable<WindowPopBean>(ARG_DATA)?.apply {
            view.findViewById<MaterialTextView>(IdRes.dialog_title).also { tv ->
                if (StringUtils.isEmpty(title)) {
                    tv.visibility = View.GONE
                } else {
                    tv.visibility = View.VISIBLE
                    tv.text = title
                }
            }

            view.findViewById<MaterialTextView>(IdRes.dialog_sub_title).also { tv ->
                if (StringUtils.isEmpty(subTitle)) {
                    tv.visibility = View.GONE
                } else {
                    tv.visibility = View.VISIBLE
                    tv.text = subTitle
                    tv.textSize = subTitleFontSize.toFloat()
                    // When set, subTitleColor must be a string Color.parseColor accepts, such as
                    // "#333333", or this throws. A null colour keeps the layout's text colour.
                    subTitleColor?.let { tv.setTextColor(Color.parseColor(it)) }
                    // Value 2 aligns left, 3 aligns right, and anything else, including the
                    // default 1, centres the text.
                    tv.gravity = when (subTitleGravity) {
                        2 -> Gravity.START
                        3 -> Gravity.END
                        else -> Gravity.CENTER_HORIZONTAL
                    }
                }
            }

            view.findViewById<RecyclerView>(IdRes.dialog_message).apply {
                valid = true
                // Exactly two items sit side by side in a two-column grid, such as Cancel and OK.
                // Any other count, including 0, 1 or 3, becomes a vertical list separated by lines
                // in the base line colour.
                if (actionItems.size == 2) {
                    layoutManager = GridLayoutManager(context, 2)
                    addItemDecoration(GridItemDecoration(context, 0, false).apply {
                        setDrawable(
                            ResourcesCompat.getDrawable(
                                resources,
                                DrawableRes.paladin_dialog_divider_item,
                                null
                            )
                        )
                    })
                } else {
                    layoutManager = LinearLayoutManager(context)
                    addItemDecoration(
                        DividerItemDecoration(
                            context,
                            (layoutManager as LinearLayoutManager).orientation
                        ).apply {
                            setDrawable(
                                ColorDrawable(
                                    ResourcesCompat.getColor(
                                        resources,
                                        ColorRes.paladin_base_line,
                                        null
                                    )
                                )
                            )
                        })
                }
                // The adapter reports the clicked position to onClickItemAction, which turns it
                // into the fragment result.
                val adapter = GeneralDialogAdapter(actionItems)
                setAdapter(adapter)
                adapter.setItemClickListener(this@PaladinGeneralDialog::onClickItemAction)
            }
        }
        if (!valid) {
            // Allows state loss because this can run while state is being restored, when a plain
            // dismiss could throw.
            dismissAllowingStateLoss()
        }
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
        AppMethodBeat.o(4555484)
    }

    override fun show(manager: FragmentManager, tag: String?) {
        AppMethodBeat.i(1676601)
        try {
            // Without this check, two quick calls would add two copies of the same fragment
            // instance in separate transactions.
            if (!isShowing) {
                isShowing = true
                manager.beginTransaction().apply {
                    add(this@PaladinGeneralDialog, tag)
                    // Commits even after the host has saved its state, so showing at that moment
                    // does not throw; the addition may then be lost on restore.
                    commitAllowingStateLoss()
                }
            }
        } catch (e: IllegalStateException) {
            // Any remaining IllegalStateException from building or committing the transaction is
            // reported rather than crashing the caller; isShowing may already be true at that
            // point.
            PaladinDevMonitor.onThrowable(e)
        }
        AppMethodBeat.o(1676601)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ArgusHookContractOwner.hookAndroidXFragment(this, "onCreate")
    }

    override fun onDestroy() {
        super.onDestroy()
        ArgusHookContractOwner.hookAndroidXFragment(this, "onDestroy")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        ArgusHookContractOwner.hookAndroidXFragment(this, "onDestroyView")
    }

    @SensorsDataInstrumented
    override fun onHiddenChanged(hidden: Boolean) {
        ArgusHookContractOwner.hookAndroidXFragment(this, "onHiddenChanged")
        AppMethodBeat.i(1429879452)
        super.onHiddenChanged(hidden)
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
        AppMethodBeat.o(1429879452)
    }

    @SensorsDataInstrumented
    override fun onPause() {
        ArgusHookContractOwner.hookAndroidXFragment(this, "onPause")
        AppMethodBeat.i(4515348)
        super.onPause()
        FragmentTrackHelper.trackFragmentPause(this)
        AppMethodBeat.o(4515348)
    }

    @SensorsDataInstrumented
    override fun onResume() {
        ArgusHookContractOwner.hookAndroidXFragment(this, "onResume")
        AppMethodBeat.i(1180033549)
        super.onResume()
        FragmentTrackHelper.trackFragmentResume(this)
        AppMethodBeat.o(1180033549)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        ArgusHookContractOwner.hookAndroidXFragment(this, "onSaveInstanceState")
    }

    override fun onStop() {
        super.onStop()
        ArgusHookContractOwner.hookAndroidXFragment(this, "onStop")
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        ArgusHookContractOwner.hookAndroidXFragment(this, "onViewStateRestored")
    }

    @SensorsDataInstrumented
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        AppMethodBeat.i(4500070)
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
        AppMethodBeat.o(4500070)
    }

    /**
     * Parcelable written out by hand, as the Parcelize compiler plugin would write it: the build
     * runs no Parcelize plugin (its published jar is made for the embeddable compiler, not the one
     * that kotlin-maven-plugin runs).
     */
    @Keep
    data class WindowPopBean(
        var title: String? = null,
        var subTitle: String? = null,
        var subTitleGravity: Int = 1,
        var subTitleFontSize: Int = 14,
        var subTitleColor: String? = null,
        var actionItems: MutableList<ActionItem> = mutableListOf()
    ) : Parcelable {
        @Keep
        data class ActionItem(var title: String? = null, var isHighlight: Boolean = false) :
            Parcelable {
            /**
             * The Boolean is written as an Int, 1 or 0, and createFromParcel reads any non-zero
             * value back as true.
             */
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(title)
                dest.writeInt(if (isHighlight) 1 else 0)
            }

            override fun describeContents(): Int = 0

            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<ActionItem> {
                    override fun createFromParcel(source: Parcel) =
                        ActionItem(source.readString(), source.readInt() != 0)

                    override fun newArray(size: Int) = arrayOfNulls<ActionItem>(size)
                }
            }
        }

        /**
         * The write order must match the read order in createFromParcel exactly: title, subTitle,
         * gravity, font size, colour, then the item list.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(title)
            dest.writeString(subTitle)
            dest.writeInt(subTitleGravity)
            dest.writeInt(subTitleFontSize)
            dest.writeString(subTitleColor)
            dest.writeTypedList(actionItems)
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<WindowPopBean> {
                // A parcel holding no list makes createTypedArrayList return null, which is
                // replaced with an empty list so actionItems is never null.
                override fun createFromParcel(source: Parcel) = WindowPopBean(
                    source.readString(), source.readString(), source.readInt(), source.readInt(),
                    source.readString(), source.createTypedArrayList(ActionItem.CREATOR) ?: mutableListOf()
                )

                override fun newArray(size: Int) = arrayOfNulls<WindowPopBean>(size)
            }
        }
    }
}
