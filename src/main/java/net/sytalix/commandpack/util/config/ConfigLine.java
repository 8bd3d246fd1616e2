/*
 * A name paired with its comment text; the constructor takes the comment first and the name
 * second.
 */
package net.sytalix.commandpack.util.config;

public class ConfigLine {
    private String NAME;
    private String COMMENT;

    public ConfigLine(String comment, String name) {
        this.NAME = name;
        this.COMMENT = comment;
    }

    public String getName() {
        return this.NAME;
    }

    public String getComment() {
        return this.COMMENT;
    }

    /**
     * Gives the comment only on an exact, case-sensitive name match, and otherwise an empty
     * string.
     */
    public String getCommentFromName(String name) {
        return name.equals(this.getName()) ? this.COMMENT : "";
    }
}
