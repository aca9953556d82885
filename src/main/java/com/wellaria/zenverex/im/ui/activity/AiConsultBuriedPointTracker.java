/*
 * Decides when the AI consult analytics events fire and passes them to a Reporter, so that each
 * event is reported at most once in its scope. The button exposure is reported once for each
 * tracker instance. The module exposure and the module error exposure are reported at most once
 * per recommendation round. A round starts with trackEntryClickAndStartRound or
 * startNewRecommendationRound and ends with trackLeaveIfLoading or markRecommendationRoundClosed;
 * the other track methods read the flags set in between. The leave event fires only if the round
 * ends while still loading, that is, before any module or error exposure has cleared
 * loadingLeaveCandidate.
 */
package com.wellaria.zenverex.im.ui.activity;

import android.util.Pair;

import androidx.annotation.NonNull;

import com.wellaria.zenverex.im.observer.IMBuriedPointObservable;
import com.wellaria.zenverex.im.tuikit.modules.chat.layout.input.AiConsultContentState;
import com.wellaria.zenverex.im.tuikit.modules.chat.layout.input.AiConsultUiState;
import com.wp.apm.evilMethod.core.AppMethodBeat;

class AiConsultBuriedPointTracker {

    /**
     * Set on the first button exposure and never cleared in this class, so that event fires at
     * most once for this tracker's lifetime.
     */
    private boolean buttonExpoReported;
    /**
     * True from the start of a round until it is closed; the module exposure, error exposure and
     * leave events all require it.
     */
    private boolean recommendationRoundActive;
    /**
     * Per-round guard for the module exposure, and it also blocks the leave event. It is reset
     * only when a new round starts, so it survives markRecommendationRoundClosed.
     */
    private boolean moduleExpoReportedInRound;
    private boolean moduleErrorExpoReportedInRound;
    /**
     * True while the round is still waiting for a result. It is set when a round starts and
     * cleared by a module exposure, an error exposure or closing the round; leave is reported only
     * while it is true.
     */
    private boolean loadingLeaveCandidate;
    /**
     * Whether the error view counts as shown in this round. It is set by the error exposure and
     * cleared by a module exposure, a round close or a new round, and it gates the error click
     * report.
     */
    private boolean moduleErrorVisibleInRound;
    private final Reporter reporter;

    /**
     * The default Reporter sends each event to the IMBuriedPointObservable singleton; the entry
     * click goes out as a generic click carrying a button_name pair.
     */
    public AiConsultBuriedPointTracker() {
        this(new Reporter() {
            @Override
            public void reportButtonExpo() {
                AppMethodBeat.i(4487961);
                IMBuriedPointObservable.getInstance().buriedAiOptimizeButtonExpo();
                AppMethodBeat.o(4487961);
            }

            @Override
            public void reportEntryClick() {
                AppMethodBeat.i(1212093116);
                IMBuriedPointObservable.getInstance().buriedClick(new Pair<>("button_name", "AI优化按钮"));
                AppMethodBeat.o(1212093116);
            }

            @Override
            public void reportLeave() {
                AppMethodBeat.i(4467550);
                IMBuriedPointObservable.getInstance().buriedAiOptimizeLeave();
                AppMethodBeat.o(4467550);
            }

            @Override
            public void reportModuleClick(@NonNull String moduleName, @NonNull String moduleText) {
                AppMethodBeat.i(1290721648);
                IMBuriedPointObservable.getInstance().buriedAiOptimizeModuleClick(moduleName, moduleText);
                AppMethodBeat.o(1290721648);
            }

            @Override
            public void reportModuleErrorClick(@NonNull String errorMsg) {
                AppMethodBeat.i(4464424);
                IMBuriedPointObservable.getInstance().buriedAiOptimizeModuleErrorClick(errorMsg);
                AppMethodBeat.o(4464424);
            }

            @Override
            public void reportModuleErrorExpo(int ret, @NonNull String errorMsg) {
                AppMethodBeat.i(622656447);
                IMBuriedPointObservable.getInstance().buriedAiOptimizeModuleErrorExpo(ret, errorMsg);
                AppMethodBeat.o(622656447);
            }

            @Override
            public void reportModuleExpo() {
                AppMethodBeat.i(2028314313);
                IMBuriedPointObservable.getInstance().buriedAiOptimizeModuleExpo();
                AppMethodBeat.o(2028314313);
            }
        });
        AppMethodBeat.i(4329587);
        AppMethodBeat.o(4329587);
    }

    /**
     * Lets any other Reporter, such as a recording test double, receive the events in place of the
     * observable.
     */
    public AiConsultBuriedPointTracker(@NonNull Reporter reporter) {
        this.reporter = reporter;
    }

    /**
     * A result counts only if it is visible, its content state is RESULT and it has at least one
     * recommended text. For example, a visible RESULT state with an empty text list is rejected,
     * so the module exposure waits.
     */
    private boolean isValidResultState(@NonNull AiConsultUiState uiState) {
        AppMethodBeat.i(1640784716);
        boolean valid = uiState.isVisible()
                && uiState.getContentState() == AiConsultContentState.RESULT
                && !uiState.getRecommendTexts().isEmpty();
        AppMethodBeat.o(1640784716);
        return valid;
    }

    /**
     * Leaves moduleExpoReportedInRound and moduleErrorExpoReportedInRound unchanged, because only
     * startNewRecommendationRound resets them; a closed round already blocks both expo methods.
     */
    public void markRecommendationRoundClosed() {
        recommendationRoundActive = false;
        loadingLeaveCandidate = false;
        moduleErrorVisibleInRound = false;
    }

    /**
     * Clears every per-round flag and marks the round as loading, so each expo event can fire once
     * more and a leave before any result becomes reportable.
     */
    public void startNewRecommendationRound() {
        recommendationRoundActive = true;
        moduleExpoReportedInRound = false;
        moduleErrorExpoReportedInRound = false;
        moduleErrorVisibleInRound = false;
        loadingLeaveCandidate = true;
    }

    /**
     * Needs both the caller's visibleToUser and uiState.isVisible(). The flag is set before
     * reporting, so a repeat call made from inside the reporter does nothing.
     */
    public void trackButtonExpoIfNeeded(@NonNull AiConsultUiState uiState, boolean visibleToUser) {
        AppMethodBeat.i(4807445);
        if (buttonExpoReported || !visibleToUser || !uiState.isVisible()) {
            AppMethodBeat.o(4807445);
            return;
        }
        buttonExpoReported = true;
        reporter.reportButtonExpo();
        AppMethodBeat.o(4807445);
    }

    /**
     * Every click starts a fresh round, even if one is active, and that discards the current
     * round's flags; the click is reported first.
     */
    public void trackEntryClickAndStartRound() {
        AppMethodBeat.i(949461385);
        reporter.reportEntryClick();
        startNewRecommendationRound();
        AppMethodBeat.o(949461385);
    }

    /**
     * Closes the round on both paths. Example: entry click, then leave before any result gives
     * active=true, candidate=true, moduleExpo=false, so reportLeave runs. If a module exposure
     * came first, nothing is reported. A second call finds the round inactive and only closes it
     * again.
     */
    public void trackLeaveIfLoading() {
        AppMethodBeat.i(4602814);
        if (!recommendationRoundActive || !loadingLeaveCandidate || moduleExpoReportedInRound) {
            markRecommendationRoundClosed();
            AppMethodBeat.o(4602814);
            return;
        }
        reporter.reportLeave();
        markRecommendationRoundClosed();
        AppMethodBeat.o(4602814);
    }

    /**
     * Reported without any round or visibility check.
     */
    public void trackModuleButtonClick(@NonNull String moduleType, @NonNull String moduleText) {
        AppMethodBeat.i(4488553);
        reporter.reportModuleClick(moduleType, moduleText);
        AppMethodBeat.o(4488553);
    }

    /**
     * Reports only while the error view is marked shown in this round; once a module exposure
     * follows the error, clicks stop being reported. A null message is sent as an empty string.
     */
    public void trackModuleErrorClickIfErrorVisible(@NonNull String errorMsg) {
        AppMethodBeat.i(1444050319);
        if (!moduleErrorVisibleInRound) {
            AppMethodBeat.o(1444050319);
            return;
        }
        reporter.reportModuleErrorClick(errorMsg == null ? "" : errorMsg);
        AppMethodBeat.o(1444050319);
    }

    /**
     * Only the first error in an active round is reported; later errors in that round are ignored.
     * It also ends the loading state, so closing the round after an error does not report a leave.
     */
    public void trackModuleErrorExpoIfNeeded(int errorCode, @NonNull String errorMsg) {
        AppMethodBeat.i(4792553);
        if (!recommendationRoundActive || moduleErrorExpoReportedInRound) {
            AppMethodBeat.o(4792553);
            return;
        }
        moduleErrorExpoReportedInRound = true;
        moduleErrorVisibleInRound = true;
        loadingLeaveCandidate = false;
        reporter.reportModuleErrorExpo(errorCode, errorMsg == null ? "" : errorMsg);
        AppMethodBeat.o(4792553);
    }

    /**
     * Requires an active round, no earlier module exposure in that round, visibleToUser and a
     * valid result state. It clears the error visibility, so later error clicks in the round are
     * not reported.
     */
    public void trackModuleExpoIfNeeded(@NonNull AiConsultUiState uiState, boolean visibleToUser) {
        AppMethodBeat.i(4584862);
        if (!recommendationRoundActive || moduleExpoReportedInRound || !visibleToUser || !isValidResultState(uiState)) {
            AppMethodBeat.o(4584862);
            return;
        }
        moduleExpoReportedInRound = true;
        loadingLeaveCandidate = false;
        moduleErrorVisibleInRound = false;
        reporter.reportModuleExpo();
        AppMethodBeat.o(4584862);
    }

    /**
     * Sink for the seven events: the tracker decides when an event fires, and the implementation
     * decides where it goes.
     */
    public interface Reporter {
        void reportButtonExpo();

        void reportEntryClick();

        void reportModuleExpo();

        void reportModuleClick(@NonNull String moduleType, @NonNull String recommendedText);

        void reportModuleErrorExpo(int errorCode, @NonNull String errorMsg);

        void reportModuleErrorClick(@NonNull String errorMsg);

        void reportLeave();
    }
}
