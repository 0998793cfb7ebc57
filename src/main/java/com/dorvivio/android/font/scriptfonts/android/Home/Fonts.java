/*
 * Holds one list entry's display name, asset path, numeric id and sample text. All four are set by
 * the constructor and can be changed through setters.
 */
package com.dorvivio.android.font.scriptfonts.android.Home;

public class Fonts {

    private String font_name;
    private String font_path;
    private String Sample_name;
    private int font_id;

    /**
     * The argument order differs from the field order: name, path, id, then sample.
     */
    public Fonts(String name, String path, int id, String sample) {
        font_name = name;
        font_id = id;
        font_path = path;
        Sample_name = sample;
    }

    public String getFontName() {
        return font_name;
    }

    public void setFontName(String name) {
        font_name = name;
    }

    public String getFont_PathName() {
        return font_path;
    }

    public void setFont_PathName(String path) {
        font_path = path;
    }

    public int getFontId() {
        return font_id;
    }

    public void setFontId(int id) {
        font_id = id;
    }

    public String getSample() {
        return Sample_name;
    }

    public void setSample(String sample) {
        Sample_name = sample;
    }
}
