package com.gallalio.android.UartVideo;

public final class R {
}
