/*
 * Holds the string names of component bus methods and events, plus install type codes, install
 * states and file names. Every method and event name is built the same way: PACKAGE_NAME,
 * COMPONENT_NAME, Version, the literal ".method." and the constant's own name, joined with no
 * separator. Senders and receivers must build their names from the same Utils and Version values
 * to match.
 */
package app.tech.efy.ttsutils;

import java.io.Serializable;

public class TtsUtils {
    /**
     * Version is part of every method and event name, so changing it changes all of them.
     */
    public static final String Version = "V1.0.1";

    public static class TTSMethods {
        /**
         * Traced through the concatenation, METHOD_ADD_TTS_MESSAGE becomes
         * "app.tech.efy..ttspoolcomponnetsV1.0.1.method.METHOD_ADD_TTS_MESSAGE". The double dot
         * comes from PACKAGE_NAME ending and COMPONENT_NAME starting with a dot.
         */
        public static final String METHOD_INIT_TTS_PARAMETER = Utils.PACKAGE_NAME + Utils.COMPONENT_NAME + Version + ".method.METHOD_INIT_TTS_PARAMETER";
        public static final String METHOD_ADD_TTS_MESSAGE = Utils.PACKAGE_NAME + Utils.COMPONENT_NAME + Version + ".method.METHOD_ADD_TTS_MESSAGE";
        public static final String METHOD_REMOVE_TTS_MESSAGE = Utils.PACKAGE_NAME + Utils.COMPONENT_NAME + Version + ".method.METHOD_REMOVE_TTS_MESSAGE";
        public static final String METHOD_REMOVE_ALL_TTS_MESSAGE = Utils.PACKAGE_NAME + Utils.COMPONENT_NAME + Version + ".method.METHOD_REMOVE_ALL_TTS_MESSAGE";
        public static final String METHOD_BEGINE_TTS_THREAD = Utils.PACKAGE_NAME + Utils.COMPONENT_NAME + Version + ".method.METHOD_BEGINE_TTS_THREAD";
        public static final String METHOD_END_TTS_THREAD = Utils.PACKAGE_NAME + Utils.COMPONENT_NAME + Version + ".method.METHOD_END_TTS_THREAD";
    }

    public static class TTSAttributes {
    }

    public static class TTSEvents {
        /**
         * Event names use the same ".method." segment as the method names, so a method and an
         * event cannot share a name suffix.
         */
        public static final String EVENT_PACKAGE_INIT_SUCCESS = Utils.PACKAGE_NAME + Utils.COMPONENT_NAME + Version + ".method.EVENT_PACKAGE_INIT_SUCCESS";

        public static final String EVENT_PACKAGE_INIT_BUSY = Utils.PACKAGE_NAME + Utils.COMPONENT_NAME + Version + ".method.EVENT_PACKAGE_INIT_BUSY";

        public static final String EVENT_PACKAGE_ERROR = Utils.PACKAGE_NAME + Utils.COMPONENT_NAME + Version + ".method.EVENT_PACKAGE_ERROR";

        /**
         * TtsMessagePool sends this event, with the key "errno", when the engine refuses to start
         * speaking.
         */
        public static final String EVENT_SPEEK_ADD_PARAMETER_ERROR = Utils.PACKAGE_NAME + Utils.COMPONENT_NAME + Version + ".method.EVENT_SPEEK_ADD_PARAMETER_ERROR";

        public static final String EVENT_SPEEK_ADD_MESSAGE_ERROR = Utils.PACKAGE_NAME + Utils.COMPONENT_NAME + Version + ".method.EVENT_SPEEK_ADD_MESSAGE_ERROR";

        public static final String EVENT_PACKAGE_UNCHECKED_IFLY = Utils.PACKAGE_NAME + Utils.COMPONENT_NAME + Version + ".method.EVENT_PACKAGE_UNCHECKED_IFLY";

        public static final String EVENT_PACKAGE_UNCHECKED_GOOGLE = Utils.PACKAGE_NAME + Utils.COMPONENT_NAME + Version + ".method.EVENT_PACKAGE_UNCHECKED_GOOGLE";

        public static final String EVENT_PACKAGE_UNINIT_IFLY = Utils.PACKAGE_NAME + Utils.COMPONENT_NAME + Version + ".method.EVENT_PACKAGE_UNINIT_IFLY";

        public static final String EVENT_PACKAGE_UNINIT_GOOGLE = Utils.PACKAGE_NAME + Utils.COMPONENT_NAME + Version + ".method.EVENT_PACKAGE_UNINIT_GOOGLE";
    }

    public static class TTSInstallType {
        /**
         * Plain int codes 0, 1 and 2; nothing here maps them to TTSInstallStatus.
         */
        public static final int TYPE_NULL = 0;
        public static final int TYPE_IFLY = 1;
        public static final int TYPE_GOOGLE = 2;
    }

    public enum TTSInstallStatus implements Serializable {
        /**
         * The constants are listed in this order, so code that uses ordinals depends on it.
         */
        UNINITED, TRY_IFLY, TRY_IFLY_FAIL, TRY_IFLY_GOOGLE, TRY_IFLY_GOOGLE_FAIL, INITED
    }

    public static class TtsRelese {
        /**
         * File names and a location name given as plain strings; nothing in this class reads the
         * files.
         */
        public static final String TTS_RELESE_POSITION = "tts";
        public static final String TTS_IFLY = "ifly_tts.apk";
        public static final String TTS_GOOGLE = "google_tts.apk";
    }
}
