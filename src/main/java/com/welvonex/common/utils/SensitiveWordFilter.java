package com.welvonex.common.utils;

import android.content.Context;

import com.welvonex.common.utils.database.DBFileOptions;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Finds words of the sensitive word list (the word table of the bundled database, R.raw.hexie) in
 * a text. The words are kept as a character tree, so a text is scanned once from each position.
 * Letters are compared without case.
 */
public class SensitiveWordFilter {
    /** Match type: a text position matches as soon as the shortest word starting there ends. */
    public static int minMatchTYpe = 1;

    /** The root of the character tree. */
    private final Node mWordTree = new Node();

    public SensitiveWordFilter(Context context) {
        List<String> words = DBFileOptions.getInstance(context).getAllWord();
        for (String word : words) {
            addWord(word);
        }
    }

    private void addWord(String word) {
        if (word == null) {
            return;
        }
        String key = normalize(word).trim();
        if (key.isEmpty()) {
            return;
        }
        Node node = mWordTree;
        for (int i = 0; i < key.length(); i++) {
            Character c = key.charAt(i);
            Node next = node.children.get(c);
            if (next == null) {
                next = new Node();
                node.children.put(c, next);
            }
            node = next;
        }
        node.isEnd = true;
    }

    /**
     * True if any word of the list occurs in the text.
     */
    public boolean isContaintSensitiveWord(String txt, int matchType) {
        if (txt == null || txt.isEmpty() || mWordTree.children.isEmpty()) {
            return false;
        }
        String text = normalize(txt);
        for (int i = 0; i < text.length(); i++) {
            if (checkSensitiveWord(text, i, matchType) > 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The length of the word that starts at beginIndex, 0 when none does. With minMatchTYpe the
     * shortest such word counts; with any other type the longest.
     */
    private int checkSensitiveWord(String text, int beginIndex, int matchType) {
        Node node = mWordTree;
        int matched = 0;
        for (int i = beginIndex; i < text.length(); i++) {
            node = node.children.get(text.charAt(i));
            if (node == null) {
                break;
            }
            if (node.isEnd) {
                matched = i - beginIndex + 1;
                if (matchType == minMatchTYpe) {
                    break;
                }
            }
        }
        return matched;
    }

    private static String normalize(String s) {
        return s.toLowerCase(Locale.ROOT);
    }

    /** A character of the tree: the characters that may follow, and whether a word ends here. */
    private static final class Node {
        final Map<Character, Node> children = new HashMap<>();
        boolean isEnd;
    }
}
