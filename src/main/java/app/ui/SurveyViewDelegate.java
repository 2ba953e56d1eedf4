/*
 * Forwards each display-state request to the attached view as a SurveyView, calling requireView
 * before every cast and call.
 */
package app.ui;

public final class SurveyViewDelegate extends SurveyPresenterBase {
    public final void showLoading() {
        requireView();
        ((SurveyView) this.view).showLoading();
    }
    public final void showQuestions() {
        requireView();
        ((SurveyView) this.view).showQuestions();
    }
    public final void showSummary() {
        requireView();
        ((SurveyView) this.view).showSummary();
    }
    public final void showEmpty() {
        requireView();
        ((SurveyView) this.view).showEmpty();
    }

    /**
     * The host is handed straight to the base presenter.
     */
    public SurveyViewDelegate(SurveyHost host) {
        super(host);
    }
}
