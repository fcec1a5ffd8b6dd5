package daldelin.videosaver.storysaver.model;

/**
 * One row of the language list: the name in its own script, the English name, the two-letter code
 * that is stored and applied, and the flag drawable.
 */
public final class LanguageSelectModel {
    public final String languageName;
    public final String englishName;
    public final String langCode;
    public final int flag;

    public LanguageSelectModel(String languageName, String englishName, String langCode, int flag) {
        this.languageName = languageName;
        this.englishName = englishName;
        this.langCode = langCode;
        this.flag = flag;
    }
}
