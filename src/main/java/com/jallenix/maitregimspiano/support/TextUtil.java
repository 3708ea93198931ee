/*
 * Title-cases a phrase and turns each run of whitespace into a single space.
 */
package com.jallenix.maitregimspiano.support;

public final class TextUtil {
    // "ode to joy" -> "Ode To Joy"
    public static String formatTitle(String text) {
        StringBuilder title = new StringBuilder();
        for (String word : text.trim().split("\\s+")) {
            if (title.length() > 0) title.append(' ');
            // A blank input splits into one empty word, and charAt(0) then throws.
            title.append(Character.toUpperCase(word.charAt(0))).append(word.substring(1).toLowerCase());
        }
        return title.toString();
    }
}
