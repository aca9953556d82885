/*
 * Runs a secondary location client built from a precise-location config and forwards its fixes to
 * registered GlobalLocationClient listeners. startBackup derives the client's options from the
 * caller's option and arms a watchdog on the main thread. If the watchdog fires while the client
 * is started, the handler restarts the client, reports the failure and re-arms itself. The first
 * qualifying fix for the controller's active mode is compared with the reference manager's last
 * fix and reported once as a resume result. destroy releases the client and all listeners.
 */
package location.manager;

import locate.hll.GlobalLocationClient;
import locate.hll.PreciseController;

import app.location2.LocationService;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import com.wellaria.zenverex.location.HLLLocation;
import com.wellaria.zenverex.location.HLLLocationClientOption;
import com.wellaria.zenverex.location.bean.HllLocPreciseConfig;
import com.wellaria.zenverex.location.interfaces.IHLLLocationListener;
import com.wellaria.zenverex.location.utils.LocMdapAdapterUtils;
import com.wellaria.zenverex.location.utils.LocMonitorReport;
import com.wellaria.zenverex.location.utils.LocationUtils;
import com.wellaria.zenverex.location.utils.LocConstants;

import java.util.concurrent.CopyOnWriteArrayList;

public class BackupLocationManager implements IHLLLocationListener {

	// Message sent when the backup client has not called back in time
	private static final int MSG_BACKUP_CALLBACK_TIME_OUT = 1347;

	public final int locSource;
	public final LocationService locationClient;
	/**
	 * Copy-on-write, so listeners can be added or removed while onLocationChanged is iterating.
	 */
	public final CopyOnWriteArrayList<GlobalLocationClient> taskListeners = new CopyOnWriteArrayList<>();
	public final HllLocPreciseConfig preciseConfig;
	/**
	 * Cleared after the first resume report, so later fixes report nothing more.
	 */
	public boolean backupActive = true;
	public final Handler timeoutHandler = new Handler(Looper.getMainLooper()) {
		@Override
		public void handleMessage(@NonNull Message msg) {
			super.handleMessage(msg);
			// When the client is no longer started, the handler neither restarts it nor re-arms,
			// so the watchdog ends.
			if (locationClient.isStarted()) {
				LocationUtils.locationOfflineLog("BackupLocationManager", "callback time out!!!");
				locationClient.stop();
				locationClient.start();
				LocMonitorReport.onBackupLocationCallbackException(locSource);
				timeoutHandler.sendEmptyMessageDelayed(MSG_BACKUP_CALLBACK_TIME_OUT,
						LocMdapAdapterUtils.getLocNewSwitch().getNoCallbackCount() * LocConstants.CALLBACK_INTERVAL_MILLIS);
			}
		}
	};
	public HLLLocationClientOption clientOption;

	public BackupLocationManager(Context context, HllLocPreciseConfig preciseConfig) {
		this.preciseConfig = preciseConfig;
		this.locSource = preciseConfig.getLocSource();
		// The client type is picked from the config's location source, and this manager registers
		// itself as the client's listener.
		locationClient = LocationClientFactory.createClient(context, locSource);
		locationClient.addListener(this);
		LocationUtils.locationOfflineLog("BackupLocationManager", "backup create=" + preciseConfig);
		// Controller type 1 reports an automatic downgrade, flagged by whether the GNSS source is
		// 2.
		if (preciseConfig.getPreciseControllerType() == 1) {
			LocMonitorReport.reportAutoDowngrade(preciseConfig.getGnssSource() == 2);
		}
	}

	public final void reportBackupResume(HLLLocation backLocation, boolean gnssComp) {
		// Without a reference fix nothing is reported and backupActive stays true, so a later fix
		// tries again.
		HLLLocation defaultLocation = ReferenceLocationManager.getInstance().getLastLocation();
		if (defaultLocation != null) {
			// Gives whole seconds since this backup fix was received; for example, a fix received
			// 4500 ms ago gives 4.
			long timeOff = (System.currentTimeMillis() - backLocation.getLocReceiveTime()) / 1000;
			backupActive = false;
			// The resume counts as good when isDrift reports no drift between the reference fix
			// and the backup fix.
			LocMonitorReport.autoBackupResumeRate(!LocationUtils.isDrift(defaultLocation, backLocation), gnssComp, timeOff);
		}
	}


	public void addTaskListener(GlobalLocationClient taskListener) {
		if (!taskListeners.contains(taskListener)) {
			taskListeners.add(taskListener);
		}
	}

	public void removeTaskListener(GlobalLocationClient taskListener) {
		taskListeners.remove(taskListener);
	}

	/**
	 * Mode and GNSS source come from the precise config. The interval, one-shot flag, coordinate
	 * type, address flag, foreground notification and web view are copied from the caller's
	 * option.
	 */
	public final HLLLocationClientOption buildBackupOption(HLLLocationClientOption originOption) {
		HLLLocationClientOption targetOption = new HLLLocationClientOption();
		targetOption.setLocationMode(preciseConfig.getLocMode()); //定位模式
		targetOption.setGnssSource(preciseConfig.getGnssSource());
		targetOption.setOnceLocation(originOption.isOnceLocation()); //单次定位
		targetOption.setTimeInterval(originOption.getTimeInterval()); //设置发起定位请求的间隔
		targetOption.setCoordinateType(originOption.getCoordinateType()); //设置坐标类型
		targetOption.setNeedAddress(originOption.isNeedAddress());
		targetOption.setForegroundNotification(originOption.getForegroundNotification());
		targetOption.setForegroundNotificationId(originOption.getForegroundNotificationId());
		targetOption.setAssistantLocationWebView(originOption.getAssistantLocationWebView());
		LocationUtils.locationOfflineLog("BackupLocationManager", "backup startLocation getTargetOption=" + targetOption);
		return targetOption;
	}

	public void destroy() {
		LocationUtils.locationOfflineLog("BackupLocationManager", "backup destroy=" + preciseConfig);
		// The pending watchdog is removed first, so it cannot restart a client that is being
		// destroyed.
		timeoutHandler.removeMessages(MSG_BACKUP_CALLBACK_TIME_OUT);
		locationClient.removeListener(this);
		locationClient.destroy();
		taskListeners.clear();
	}

	public boolean isLocationActive() {
		return locationClient.isStarted();
	}

	@Override
	public void onLocationChanged(HLLLocation location) {
		// Any callback cancels the pending watchdog, which is armed again only by startBackup or
		// by the handler itself.
		if (timeoutHandler.hasMessages(MSG_BACKUP_CALLBACK_TIME_OUT)) {
			timeoutHandler.removeMessages(MSG_BACKUP_CALLBACK_TIME_OUT);
		}

		// Listeners get every fix, including fixes with invalid coordinates, before the validity
		// check.
		for (GlobalLocationClient taskListener : taskListeners) {
			taskListener.onLocationResult(location, true);
		}

		if (LocationUtils.checkLonLatInvalid(location)) {
			return;
		}
		PreciseController preciseController = PreciseController.getInstance();
		// Resume reports apply only while backupActive and the controller is type one. They need
		// loc type 10 in high-accuracy GNSS mode, or loc type 2 or 3 in battery-saving mode.
		if (backupActive && preciseController.isControllerTypeOne()) {
			if (preciseController.isHighAccuracyGnss() && (location.getLocType() == 10)) {
				reportBackupResume(location, true);
			}
			if (preciseController.isBatterySavingMode() && (location.getLocType() == 2
					|| location.getLocType() == 3)) {
				reportBackupResume(location, false);
			}
		}
	}

	@Override
	public void onProviderStatusChange(String s, int i, Bundle bundle) {

	}

	public void startBackup(HLLLocationClientOption option) {
		// Keeps the caller's option, not the derived one, for getClientOption; it is null until
		// the first start.
		clientOption = option;
		locationClient.setLocationOption(buildBackupOption(option));
		locationClient.start();
		// The delay is noCallbackCount multiplied by CALLBACK_INTERVAL_MILLIS.
		timeoutHandler.sendEmptyMessageDelayed(MSG_BACKUP_CALLBACK_TIME_OUT,
				LocMdapAdapterUtils.getLocNewSwitch().getNoCallbackCount() * LocConstants.CALLBACK_INTERVAL_MILLIS);
	}

	public void stopBackup() {
		LocationUtils.locationOfflineLog("BackupLocationManager", "backup stopLocation=" + preciseConfig);
		timeoutHandler.removeMessages(MSG_BACKUP_CALLBACK_TIME_OUT);
		locationClient.stop();
	}

	public HLLLocationClientOption getClientOption() {
		return clientOption;
	}

	public HllLocPreciseConfig getPreciseConfig() {
		return preciseConfig;
	}
}
