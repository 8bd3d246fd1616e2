package com.mojang.brigadier.suggestion;

import java.util.Comparator;
import java.util.List;
import java.util.concurrent.CompletableFuture;

// Stand-in for Brigadier's Suggestions: the offered texts, each once, sorted as Brigadier sorts them (ignoring case)
public class Suggestions {
    private final List<Suggestion> list;

    public Suggestions(List<Suggestion> list) {
        this.list = list.stream().distinct().sorted(Comparator.comparing(Suggestion::text, String.CASE_INSENSITIVE_ORDER)).toList();
    }

    public List<Suggestion> getList() {
        return list;
    }

    public static CompletableFuture<Suggestions> empty() {
        return CompletableFuture.completedFuture(new Suggestions(List.of()));
    }
}
