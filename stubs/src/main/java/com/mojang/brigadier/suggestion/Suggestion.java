package com.mojang.brigadier.suggestion;

// Stand-in for Brigadier's Suggestion: one text offered for the word under the cursor
public record Suggestion(String text) {
    public String getText() {
        return text;
    }
}
