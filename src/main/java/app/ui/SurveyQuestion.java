/*
 * Base type holding a survey question's type, key and the texts for its prompt, title, description
 * and footer, all fixed at construction.
 */
package app.ui;

import bitpit.launcher.usage.survey.SurveyQuestionType;

public abstract class SurveyQuestion {
    public final SurveyQuestionType questionType;
    public final String key;
    public final CharSequence prompt;
    public final CharSequence title;
    public final CharSequence description;
    public final CharSequence footer;

    /**
     * Each argument is stored exactly as given, with no null checks or copying.
     */
    public SurveyQuestion(SurveyQuestionType questionType, String key, CharSequence prompt, CharSequence title, CharSequence description, CharSequence footer) {
        this.questionType = questionType;
        this.key = key;
        this.prompt = prompt;
        this.title = title;
        this.description = description;
        this.footer = footer;
    }
    
}
