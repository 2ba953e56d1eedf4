package app.ui;

/**
 * A presenter over the view it is built with.
 */
public abstract class SurveyPresenterBase {
    public final SurveyHost view;

    public SurveyPresenterBase(SurveyHost view) {
        this.view = view;
    }

    public final SurveyHost requireView() {
        if (view == null) {
            throw new IllegalStateException("The presenter has no view");
        }
        return view;
    }
}
