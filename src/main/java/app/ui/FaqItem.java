package app.ui;

public final class FaqItem implements ListItem {
    public final String question;
    public final String answer;
    public final String link;
    public final String linkLabel;
    public boolean expanded;
    // When expanded last changed, on the elapsed-realtime clock; 0 if never.
    public long toggledAt;

    public FaqItem(String question, String answer, String link, String linkLabel) {
        this.question = question;
        this.answer = answer;
        this.link = link;
        this.linkLabel = linkLabel;
    }
}
