/*
 * Shows diagnostic rows about the offline package of the page that
 * EnhWebPaintedEggshellManager.instance reports as shown, and lets the user delete that package's
 * directory. When the view is created, initView binds the views, initData fills the list from
 * getItemLIst and sets the mode label, and initEvent attaches the close and clear handlers.
 * Clearing rebuilds the rows through getItemLIst, so the list follows the deletion. mIsShow, set
 * in show and reset in dismiss, blocks repeated shows of one instance. Lifecycle overrides forward
 * to ArgusHookContractOwner and FragmentTrackHelper, and each AppMethodBeat.i call is paired with
 * an AppMethodBeat.o carrying the same id.
 */
package com.ellenia.enhancements.webview.paintEdeggshell.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.ColorInt
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ellenia.enhancements.webview.R
import com.ellenia.enhancements.webview.argus.EnhWebMarsGlobalConfig
import com.ellenia.enhancements.webview.log.EnhWebLog
import com.ellenia.enhancements.webview.paintEdeggshell.Info.OfflineItem
import com.ellenia.enhancements.webview.paintEdeggshell.adapter.PaintedEggshellSettingContentAdapter
import com.ellenia.enhancements.webview.paintEdeggshell.manager.EnhWebPaintedEggshellManager
import com.ellenia.offline.webview.utils.FileUtils2
import com.ellenia.offline.webview.utils.PathUtils
import com.ellenia.wp.argus.android.hook.ArgusHookContractOwner
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.wp.apm.evilMethod.core.AppMethodBeat
import app.offline.OfflineManager
import webview.offline.DensityUtils
import java.io.File

class PaintedEggshellSettingDialog : AppCompatDialogFragment() {

    /**
     * The view fields stay null until initView runs, and the later code reaches them only through
     * safe calls, so a missing view is skipped rather than crashing.
     */
    private var mLlContent: LinearLayout? = null
    private var mTvMode: TextView? = null
    private var mRvContent: RecyclerView? = null
    private var mTvClearOffline: TextView? = null
    private var mTvClose: TextView? = null
    /**
     * Created in initData; the clear handler reuses it to swap in a rebuilt list with setNewData.
     */
    private var mContentAdapter: PaintedEggshellSettingContentAdapter? = null
    /**
     * Set true only after a show is actually committed, and set false in dismiss.
     */
    private var mIsShow = false


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        ArgusHookContractOwner.hookAndroidXFragment(this, "onCreateView")
        AppMethodBeat.i(4502143)
        // attachToRoot is false because the fragment framework adds the returned view itself; true
        // would attach it to container and return the container instead.
        val inflate = inflater.inflate(R.layout.setting_fragment_dialog_layout, container, false)
        AppMethodBeat.o(4502143)
        return inflate
    }

    /**
     * The radius is in dp and converted with DensityUtils.dipToPx; initEvent passes Color.WHITE
     * and 2f, giving a white shape with 2dp corners behind mLlContent.
     */
    fun getBgDrawable(@ColorInt color: Int, radius: Float): GradientDrawable {
        AppMethodBeat.i(175468091)
        val drawable = GradientDrawable()
        drawable.setColor(color)
        drawable.cornerRadius = DensityUtils.dipToPx(radius).toFloat()
        drawable.gradientType = GradientDrawable.RECTANGLE
        AppMethodBeat.o(175468091)
        return drawable
    }

    override fun onStart() {
        ArgusHookContractOwner.hookAndroidXFragment(this, "onStart")
        AppMethodBeat.i(939208657)
        // Done in onStart because the dialog's window is available by then; the transparent window
        // lets the rounded corners of mLlContent show, and the layout spans the full width with
        // height wrapped to content, centered.
        dialog?.window?.let { window ->
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            window.setGravity(Gravity.CENTER)
        }
        // Touches outside the dialog do not cancel it, so the close button is the on-screen way
        // out.
        dialog?.setCanceledOnTouchOutside(false)
        super.onStart()
        AppMethodBeat.o(939208657)
    }

    @SensorsDataInstrumented
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        ArgusHookContractOwner.hookAndroidXFragment(this, "onViewCreated")
        AppMethodBeat.i(4460990)
        super.onViewCreated(view, savedInstanceState)
        // Order matters: initData and initEvent read the fields that initView binds, so initView
        // must run first.
        initView(view)
        initData()
        initEvent()
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
        AppMethodBeat.o(4460990)
    }

    private fun initEvent() {
        AppMethodBeat.i(359626536)
        mLlContent?.background = getBgDrawable(Color.WHITE, 2f)
        mTvClose?.setOnClickListener { view ->
            ArgusHookContractOwner.hookViewOnClickLambda(view)
            AppMethodBeat.i(4786863)
            // Goes through the dismiss override below, which also clears mIsShow.
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
            AppMethodBeat.o(4786863)
        }
        mTvClearOffline?.setOnClickListener { view ->
            ArgusHookContractOwner.hookViewOnClickLambda(view)
            AppMethodBeat.i(4547321)
           try {
               // Deletion is attempted only after OfflineManager reports it is initialized; the
               // directory comes from PathUtils for the business name of the current page.
               if (OfflineManager.getInstance().isInitialized) {
                   val offlineBisName =
                       EnhWebPaintedEggshellManager.instance.curShowPageBisName
                   val fileDirPath = PathUtils.getOfflineDirPath(offlineBisName)
                   val fileDir = File(fileDirPath)
                   // Both a non-empty name and an existing directory are required; otherwise
                   // nothing is deleted and the user gets the no-data toast.
                   if (!TextUtils.isEmpty(offlineBisName) && fileDir.exists()) {
                       FileUtils2.deleteFile(fileDir)
                       // Rebuilds the rows so the name and version lines reflect the deletion; if
                       // the version name now reads empty, getItemLIst also switches the mode
                       // label to online.
                       mContentAdapter?.setNewData(getItemLIst())
                       Toast.makeText(context, "deleting the offline package succeeded.", Toast.LENGTH_SHORT).show()
                   } else {
                       Toast.makeText(context, "no offline package data", Toast.LENGTH_SHORT).show()
                   }
               } else {
                   Toast.makeText(
                       context,
                       "the offline package is not enabled. Check whether the offline package is enabled or whether the initialization of the offline package fails",
                       Toast.LENGTH_SHORT
                   ).show()
               }
           }catch (e :Exception){
               // Any exception from the check, the deletion or the refresh lands here; it is
               // printed, shown as a toast and logged, and the click tracking below still runs.
               e.printStackTrace()
               Toast.makeText(context, "description Failed to delete an offline package", Toast.LENGTH_SHORT).show()
               EnhWebLog.e(TAG, e)
           }
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
            AppMethodBeat.o(4547321)
        }
        AppMethodBeat.o(359626536)
    }

    private fun initData() {
        AppMethodBeat.i(4804707)
        mRvContent?.apply {
            // Vertical and not reversed, so rows appear top-down in the order getItemLIst adds
            // them.
            layoutManager = LinearLayoutManager(this@PaintedEggshellSettingDialog.context, RecyclerView.VERTICAL, false)
        }
        // getItemLIst runs here while mTvMode is already bound, so it may set the online label as
        // a side effect.
        mContentAdapter = PaintedEggshellSettingContentAdapter(getItemLIst())
        mRvContent?.adapter = mContentAdapter
        // Runs after getItemLIst, so this label overwrites whatever getItemLIst set; at first
        // display the mode follows isOfflineCurUrl alone.
        if (EnhWebPaintedEggshellManager.instance.isOfflineCurUrl) {
            mTvMode?.text = "current mode: Offline package mode"
        } else {
            mTvMode?.text = "current mode: Online mode"
        }
        AppMethodBeat.o(4804707)
    }

    /**
     * Rows come in a fixed order: the package name and version, or a single not-configured or
     * init-failure row, then one configuration row, then the URL row when a URL exists. For
     * example, initialized with name and version set, empty configuration and empty URL, the
     * result has three rows: name, version and the no-configuration row.
     */
    private fun getItemLIst(): MutableList<OfflineItem> {
        AppMethodBeat.i(4475118)
        val list = mutableListOf<OfflineItem>()
        try {
            var offlineStringConfig:String?
            if (OfflineManager.getInstance().isInitialized) {
                val bisName = EnhWebPaintedEggshellManager.instance.curShowPageBisName
                val versionName = PathUtils.getOfflineVersionName(bisName)
                // Both the version name and the business name must be non-empty to count as an
                // offline page.
                if (!TextUtils.isEmpty(versionName) && !TextUtils.isEmpty(bisName)) {
                    list.add(
                        OfflineItem("the name of the offline package linked to the current page： ${EnhWebPaintedEggshellManager.instance.curShowPageBisName}")
                    )
                    list.add(OfflineItem("indicates the offline package version name on the current page： $versionName"))
                } else {
                    // Side effect on the mode label, also reached when the list is rebuilt after a
                    // deletion.
                    mTvMode?.text = "current mode: Online mode"
                    list.add(OfflineItem("no offline package is configured on the current page"))
                }
            } else {
                list.add(OfflineItem(" The current page fails to initialize the offline package. Please check whether the mars configuration data is successfully obtained or whether the switch parameter is equal to 1"))
            }
            // Read whether or not OfflineManager is initialized, so the configuration row is
            // always attempted.
            offlineStringConfig = EnhWebMarsGlobalConfig.getOfflineStringConfig()
            if (!TextUtils.isEmpty(offlineStringConfig)){
                list.add(OfflineItem("current mars configuration data： $offlineStringConfig"))
            }else{
                list.add(OfflineItem("no mars configuration data currently available"))
            }
            val curShowPageUrl = EnhWebPaintedEggshellManager.instance.curShowPageUrl
            if (!TextUtils.isEmpty(curShowPageUrl)){
                // When initialized, the URL is shown after passing through OfflineManager.convert;
                // otherwise the raw URL is shown.
                list.add(OfflineItem("current page URL： ${if (OfflineManager.getInstance().isInitialized) OfflineManager.getInstance().convert(curShowPageUrl) else curShowPageUrl}"))
            }
        } catch (e: Exception) {
            // Rows added before the exception are kept, and the error row is appended after them.
            list.add(OfflineItem("egg data parsing is abnormal->${e.message}"))
        }
        AppMethodBeat.o(4475118)
        return list
    }

    /**
     * Each id must exist in setting_fragment_dialog_layout; a missing id leaves its field null and
     * the safe calls elsewhere skip that view.
     */
    private fun initView(view: View) {
        AppMethodBeat.i(4774448)
        mLlContent = view.findViewById(R.id.ll_content)
        mTvMode = view.findViewById(R.id.tv_mode)
        mRvContent = view.findViewById(R.id.rv_content)
        mTvClearOffline = view.findViewById(R.id.tv_clear_offline)
        mTvClose = view.findViewById(R.id.tv_close)
        AppMethodBeat.o(4774448)
    }

    override fun show(manager: FragmentManager, tag: String?) {
        AppMethodBeat.i(4358136)
        // Ignore repeated shows and never commit after the state has been saved
        if (mIsShow) {
            AppMethodBeat.o(4358136)
            return
        }
        // When the state is already saved nothing is committed and mIsShow stays false, so a later
        // call can still show the dialog.
        if (!manager.isStateSaved) {
            super.show(manager, tag)
            mIsShow = true
        }
        AppMethodBeat.o(4358136)
    }

    override fun dismiss() {
        AppMethodBeat.i(4826383)
        // mIsShow is cleared after super.dismiss, allowing this instance to be shown again.
        super.dismiss()
        mIsShow = false
        AppMethodBeat.o(4826383)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Here the hook runs after super, while onCreateView, onStart and onViewCreated call it
        // before their own work.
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
        AppMethodBeat.i(4438869)
        super.onHiddenChanged(hidden)
        // Reports the hidden change to FragmentTrackHelper after the superclass has handled it.
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
        AppMethodBeat.o(4438869)
    }

    @SensorsDataInstrumented
    override fun onPause() {
        ArgusHookContractOwner.hookAndroidXFragment(this, "onPause")
        AppMethodBeat.i(4826368)
        super.onPause()
        // Pause and resume are both reported to FragmentTrackHelper after the superclass call, so
        // the paired tracking events stay in step with the lifecycle.
        FragmentTrackHelper.trackFragmentPause(this)
        AppMethodBeat.o(4826368)
    }

    @SensorsDataInstrumented
    override fun onResume() {
        ArgusHookContractOwner.hookAndroidXFragment(this, "onResume")
        AppMethodBeat.i(4804689)
        super.onResume()
        FragmentTrackHelper.trackFragmentResume(this)
        AppMethodBeat.o(4804689)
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

    /**
     * setUserVisibleHint is deprecated in the fragment library, hence the suppression; it is
     * overridden only to forward the hint to FragmentTrackHelper.
     */
    @Suppress("DEPRECATION")
    @SensorsDataInstrumented
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        AppMethodBeat.i(1929189594)
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
        AppMethodBeat.o(1929189594)
    }

    companion object {
        private const val TAG = "Enh_PaintedEggshellSettingDialog"
        /**
         * Each call builds a new instance, so the mIsShow guard applies per instance, not across
         * separate calls; TAG doubles as the fragment tag.
         */
        fun showDialog(manager: FragmentManager) {
            AppMethodBeat.i(1413003513)
            PaintedEggshellSettingDialog().show(manager, TAG)
            AppMethodBeat.o(1413003513)
        }
    }
}
