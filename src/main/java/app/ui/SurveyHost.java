package app.ui;

/**
 * What a survey presenter is attached to; the SurveyView is the one the show methods need.
 */
public interface SurveyHost {
}
