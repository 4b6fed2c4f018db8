package org.solvotro.finixview.okview.snackbar;

import android.graphics.Color;

/**
 * The kind of message a TSnackbar shows, with its background colour.
 */
public enum Prompt {
    SUCCESS(Color.parseColor("#43A047")),
    ERROR(Color.parseColor("#E53935")),
    WARNING(Color.parseColor("#FB8C00"));

    private final int backgroundColor;

    Prompt(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }
}
