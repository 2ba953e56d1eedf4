/*
 * Final subclass of SurveyPresenterBase that only passes its SurveyView to the superclass
 * constructor.
 */
package app.ui;

public final class DelegatingWrapper extends SurveyPresenterBase {
    public DelegatingWrapper(SurveyView surveyView) {
        super(surveyView);
    }
}
