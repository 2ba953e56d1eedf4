/*
 * Loads questions for a source string by building a query request and running it through the
 * executor against the data source.
 */
package app.ui;

import java.util.List;

public final class QuestionListLoader {
    public final QuestionDataSource dataSource;
    public final QuestionCache cache;

    public QuestionListLoader(QuestionDataSource questionDataSource) {
        this.dataSource = questionDataSource;
        this.cache = new QuestionCache(5);
    }

    public final List loadQuestions(String source) {
        QueryRequest request = new QueryRequest(source, 7);
        // The executor's result is cast unchecked to List.
        return (List) QueryExecutor.query(this.dataSource, true, false, request);
    }
}
