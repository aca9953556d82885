/*
 * Reacts to location-client lifecycle events. Each result, start or error resets the timeout
 * monitor for that client type, and a stop with an option starts it. Fixes reach the drift
 * detector and the backup trigger only while HllLocTimer runs. onClientReady records the request's
 * scene and then starts that timer and the log timer. onLocationUpdate feeds per-request callback
 * monitoring and detection stats.
 */
package location.manager;

import location.drift.DriftDetectManager;

import locate.hll.GlobalLocationClient;
import locate.hll.LocationRequest;

import com.wellaria.zenverex.location.HLLLocation;
import com.wellaria.zenverex.location.HLLLocationClientOption;
import com.wellaria.zenverex.location.controller.HllLocTimer;
import com.wellaria.zenverex.location.utils.LocMonitorReport;
import com.wellaria.zenverex.location.utils.LocationUtils;
import com.wellaria.zenverex.location.utils.LocTimeoutMonitor;
import com.wellaria.zenverex.location.utils.LocDetectStats;

public class LocationCallbackHandler implements LocationCallback {
	@Override
	public void onLocationResult(GlobalLocationClient client, HLLLocation location, boolean isChanged) {
		// The reset happens before the timer check, so any result clears the pending timeout even
		// when the fix is not processed.
		LocTimeoutMonitor.reset(client.getClientType());
		if (!HllLocTimer.isTimerRunning()) {
			return;
		}

		DriftDetectManager.getInstance().submitLocation(location);
		LocationBackupTrigger.handleLocation(location, isChanged);
	}

	@Override
	public void onClientReady(LocationRequest request) {
		// The start event is reported only for a request that is not yet started and has an
		// option.
		if (!request.isStarted() && (request.getOption() != null)) {
			LocMonitorReport.onStartLocation(request.getOption().getLocScene());
		}
		LocDetectStats.assignLocScene(request.getOption());
		HllLocTimer.startTimer();
		HllLocTimer.startLogTimer();
	}

	@Override
	public void onClientStopped(GlobalLocationClient client) {
		if (client.getOption() != null) {
			LocTimeoutMonitor.startTimeout(client.getClientType());
		}
	}

	@Override
	public void onClientStarted(GlobalLocationClient client) {
		LocTimeoutMonitor.reset(client.getClientType());
	}

	@Override
	public void onClientError(GlobalLocationClient client) {
		LocTimeoutMonitor.reset(client.getClientType());
	}

	@Override
	public void onLocationUpdate(LocationRequest request, HLLLocation location, boolean isChanged) {
		int requestCode = request.getRequestCode();
		HLLLocationClientOption option = request.getOption();
		// Requests without an option are not monitored at all.
		if (option == null) {
			return;
		}
		String loc_scene = request.getOption().getLocScene();
		LocMonitorReport.onLocationCallback(requestCode, option, loc_scene, location, isChanged, request.getLastRequestTime());

		LocDetectStats.recordLocation(requestCode, loc_scene, location);

		// The first-fix log is printed only for changed fixes.
		if (isChanged) {
			LocationUtils.printFirstLog(location, loc_scene);
		}

	}
}
