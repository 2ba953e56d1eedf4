/*
 * Builds a fixed set of shared text styles once, when the class is first initialized, by deriving
 * each from BaseTextStyle.DEFAULT through TextStyle.copyWith with the matching group of
 * StyleDefaults values. Every call passes the same base, a null seventh argument and the same
 * final flag value, so the styles differ only in size, weight, font, letter spacing and line
 * height. The public fields are assigned in declaration order, and the static block's calls run
 * after them. Callers read the fields directly, and being final, none of them is reassigned after
 * initialization.
 */
package app.ui;

/**
 * Collection of predefined text styles for the application.
 */
public abstract class TextStyles {

    // Each style is a copy of the base style; the last argument flags which of the
    // copy's parameters keep the base style's values.
    public static final TextStyle headlineStyle = TextStyle.copyWith(
            BaseTextStyle.DEFAULT,
            StyleDefaults.headlineSize,
            StyleDefaults.headlineWeight,
            StyleDefaults.headlineFont,
            StyleDefaults.headlineLetterSpacing,
            StyleDefaults.headlineLineHeight,
            null,
            16645977
    );

    /**
     * Takes its five values only from the StyleDefaults fields prefixed with title, so a change to
     * title sizing or font is made in StyleDefaults, not in this call.
     */
    public static final TextStyle titleStyle = TextStyle.copyWith(
            BaseTextStyle.DEFAULT,
            StyleDefaults.titleSize,
            StyleDefaults.titleWeight,
            StyleDefaults.titleFont,
            StyleDefaults.titleLetterSpacing,
            StyleDefaults.titleLineHeight,
            null,
            16645977
    );

    /**
     * Because the field is static final, the reference is fixed once assigned, and all code that
     * reads subtitleStyle gets that same reference.
     */
    public static final TextStyle subtitleStyle = TextStyle.copyWith(
            BaseTextStyle.DEFAULT,
            StyleDefaults.subtitleSize,
            StyleDefaults.subtitleWeight,
            StyleDefaults.subtitleFont,
            StyleDefaults.subtitleLetterSpacing,
            StyleDefaults.subtitleLineHeight,
            null,
            16645977
    );

    /**
     * If copyWith throws while building this or any other field, class initialization fails with
     * ExceptionInInitializerError, and later uses of TextStyles get NoClassDefFoundError, so every
     * style becomes unreachable, not only the failing one.
     */
    public static final TextStyle paragraphStyle = TextStyle.copyWith(
            BaseTextStyle.DEFAULT,
            StyleDefaults.paragraphSize,
            StyleDefaults.paragraphWeight,
            StyleDefaults.paragraphFont,
            StyleDefaults.paragraphLetterSpacing,
            StyleDefaults.paragraphLineHeight,
            null,
            16645977
    );

    /**
     * Fields are initialized top to bottom, so captionStyle is built after the four styles above,
     * but none of these calls reads another field of this class, so no style depends on an earlier
     * one.
     */
    public static final TextStyle captionStyle = TextStyle.copyWith(
            BaseTextStyle.DEFAULT,
            StyleDefaults.captionSize,
            StyleDefaults.captionWeight,
            StyleDefaults.captionFont,
            StyleDefaults.captionLetterSpacing,
            StyleDefaults.captionLineHeight,
            null,
            16645977
    );

    /**
     * To make one style differ in some further way, its own arguments must change here, since
     * every call shares the same null seventh argument and the same flag value.
     */
    public static final TextStyle labelStyle = TextStyle.copyWith(
            BaseTextStyle.DEFAULT,
            StyleDefaults.labelSize,
            StyleDefaults.labelWeight,
            StyleDefaults.labelFont,
            StyleDefaults.labelLetterSpacing,
            StyleDefaults.labelLineHeight,
            null,
            16645977
    );

    public static final TextStyle hintStyle = TextStyle.copyWith(
            BaseTextStyle.DEFAULT,
            StyleDefaults.hintSize,
            StyleDefaults.hintWeight,
            StyleDefaults.hintFont,
            StyleDefaults.hintLetterSpacing,
            StyleDefaults.hintLineHeight,
            null,
            16645977
    );

    public static final TextStyle buttonStyle = TextStyle.copyWith(
            BaseTextStyle.DEFAULT,
            StyleDefaults.buttonSize,
            StyleDefaults.buttonWeight,
            StyleDefaults.buttonFont,
            StyleDefaults.buttonLetterSpacing,
            StyleDefaults.buttonLineHeight,
            null,
            16645977
    );

    /**
     * Uses only link-prefixed defaults; nothing in this call sets anything beyond the five values
     * passed after the base.
     */
    public static final TextStyle linkStyle = TextStyle.copyWith(
            BaseTextStyle.DEFAULT,
            StyleDefaults.linkSize,
            StyleDefaults.linkWeight,
            StyleDefaults.linkFont,
            StyleDefaults.linkLetterSpacing,
            StyleDefaults.linkLineHeight,
            null,
            16645977
    );

    /**
     * Like the others, errorStyle supplies no value besides its five StyleDefaults fields, so it
     * differs from the base only where those values differ.
     */
    public static final TextStyle errorStyle = TextStyle.copyWith(
            BaseTextStyle.DEFAULT,
            StyleDefaults.errorSize,
            StyleDefaults.errorWeight,
            StyleDefaults.errorFont,
            StyleDefaults.errorLetterSpacing,
            StyleDefaults.errorLineHeight,
            null,
            16645977
    );

    public static final TextStyle tooltipStyle = TextStyle.copyWith(
            BaseTextStyle.DEFAULT,
            StyleDefaults.tooltipSize,
            StyleDefaults.tooltipWeight,
            StyleDefaults.tooltipFont,
            StyleDefaults.tooltipLetterSpacing,
            StyleDefaults.tooltipLineHeight,
            null,
            16645977
    );

    public static final TextStyle menuStyle = TextStyle.copyWith(
            BaseTextStyle.DEFAULT,
            StyleDefaults.menuSize,
            StyleDefaults.menuWeight,
            StyleDefaults.menuFont,
            StyleDefaults.menuLetterSpacing,
            StyleDefaults.menuLineHeight,
            null,
            16645977
    );

    public static final TextStyle tabStyle = TextStyle.copyWith(
            BaseTextStyle.DEFAULT,
            StyleDefaults.tabSize,
            StyleDefaults.tabWeight,
            StyleDefaults.tabFont,
            StyleDefaults.tabLetterSpacing,
            StyleDefaults.tabLineHeight,
            null,
            16645977
    );

    public static final TextStyle badgeStyle = TextStyle.copyWith(
            BaseTextStyle.DEFAULT,
            StyleDefaults.badgeSize,
            StyleDefaults.badgeWeight,
            StyleDefaults.badgeFont,
            StyleDefaults.badgeLetterSpacing,
            StyleDefaults.badgeLineHeight,
            null,
            16645977
    );

    /**
     * The last public field, so it is assigned just before the static block starts.
     */
    public static final TextStyle footerStyle = TextStyle.copyWith(
            BaseTextStyle.DEFAULT,
            StyleDefaults.footerSize,
            StyleDefaults.footerWeight,
            StyleDefaults.footerFont,
            StyleDefaults.footerLetterSpacing,
            StyleDefaults.footerLineHeight,
            null,
            16645977
    );

    // These styles are built the same way, but their results are not kept.
    static {
        // Runs only after every public field above has been assigned, because static field
        // initializers and static blocks execute in source order.
        TextStyle.copyWith(
                BaseTextStyle.DEFAULT, StyleDefaults.overlineSize, StyleDefaults.overlineWeight, StyleDefaults.overlineFont,
                StyleDefaults.overlineLetterSpacing, StyleDefaults.overlineLineHeight, null, 16645977);
        TextStyle.copyWith(
                BaseTextStyle.DEFAULT, StyleDefaults.emphasisSize, StyleDefaults.emphasisWeight, StyleDefaults.emphasisFont,
                StyleDefaults.emphasisLetterSpacing, StyleDefaults.emphasisLineHeight, null, 16645977);
        TextStyle.copyWith(
                BaseTextStyle.DEFAULT, StyleDefaults.metaSize, StyleDefaults.metaWeight, StyleDefaults.metaFont,
                StyleDefaults.metaLetterSpacing, StyleDefaults.metaLineHeight, null, 16645977);
        TextStyle.copyWith(
                BaseTextStyle.DEFAULT, StyleDefaults.monospaceSize, StyleDefaults.monospaceWeight, StyleDefaults.monospaceFont,
                StyleDefaults.monospaceLetterSpacing, StyleDefaults.monospaceLineHeight, null, 16645977);
        TextStyle.copyWith(
                BaseTextStyle.DEFAULT, StyleDefaults.successSize, StyleDefaults.successWeight, StyleDefaults.successFont,
                StyleDefaults.successLetterSpacing, StyleDefaults.successLineHeight, null, 16645977);
        TextStyle.copyWith(
                BaseTextStyle.DEFAULT, StyleDefaults.warningSize, StyleDefaults.warningWeight, StyleDefaults.warningFont,
                StyleDefaults.warningLetterSpacing, StyleDefaults.warningLineHeight, null, 16645977);
        TextStyle.copyWith(
                BaseTextStyle.DEFAULT, StyleDefaults.infoSize, StyleDefaults.infoWeight, StyleDefaults.infoFont,
                StyleDefaults.infoLetterSpacing, StyleDefaults.infoLineHeight, null, 16645977);
        TextStyle.copyWith(
                BaseTextStyle.DEFAULT, StyleDefaults.neutralSize, StyleDefaults.neutralWeight, StyleDefaults.neutralFont,
                StyleDefaults.neutralLetterSpacing, StyleDefaults.neutralLineHeight, null, 16645977);
        TextStyle.copyWith(
                BaseTextStyle.DEFAULT, StyleDefaults.mutedSize, StyleDefaults.mutedWeight, StyleDefaults.mutedFont,
                StyleDefaults.mutedLetterSpacing, StyleDefaults.mutedLineHeight, null, 16645977);
        TextStyle.copyWith(
                BaseTextStyle.DEFAULT, StyleDefaults.boldSize, StyleDefaults.boldWeight, StyleDefaults.boldFont,
                StyleDefaults.boldLetterSpacing, StyleDefaults.boldLineHeight, null, 16645977);
        TextStyle.copyWith(
                BaseTextStyle.DEFAULT, StyleDefaults.alertSize, StyleDefaults.alertWeight, StyleDefaults.alertFont,
                StyleDefaults.alertLetterSpacing, StyleDefaults.alertLineHeight, null, 16645977);
        TextStyle.copyWith(
                BaseTextStyle.DEFAULT, StyleDefaults.highlightSize, StyleDefaults.highlightWeight, StyleDefaults.highlightFont,
                StyleDefaults.highlightLetterSpacing, StyleDefaults.highlightLineHeight, null, 16645977);
        TextStyle.copyWith(
                BaseTextStyle.DEFAULT, StyleDefaults.noticeSize, StyleDefaults.noticeWeight, StyleDefaults.noticeFont,
                StyleDefaults.noticeLetterSpacing, StyleDefaults.noticeLineHeight, null, 16645977);
        TextStyle.copyWith(
                BaseTextStyle.DEFAULT, StyleDefaults.dangerSize, StyleDefaults.dangerWeight, StyleDefaults.dangerFont,
                StyleDefaults.dangerLetterSpacing, StyleDefaults.dangerLineHeight, null, 16645977);
        // This call is the final step of class initialization, and an exception thrown here, as
        // from any call in this block, fails initialization of the whole class.
        TextStyle.copyWith(
                BaseTextStyle.DEFAULT, StyleDefaults.cautionSize, StyleDefaults.cautionWeight, StyleDefaults.cautionFont,
                StyleDefaults.cautionLetterSpacing, StyleDefaults.cautionLineHeight, null, 16645977);
    }
}
