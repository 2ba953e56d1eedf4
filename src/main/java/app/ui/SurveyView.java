/*
 * A SurveyHost that a presenter can switch between loading, questions, summary and empty displays.
 */
package app.ui;

public interface SurveyView extends SurveyHost {
    void showLoading();

    void showQuestions();

    void showSummary();

    void showEmpty();
}
