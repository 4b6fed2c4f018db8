/*
 * Defines string keys and nothing else: no methods and no mutable state, only static final String
 * fields grouped into three nested static classes for attribute, event and method names. Every key
 * begins with app.tech.efy.businessmoduleutils. followed by V1.0.1 and, in most keys, a category
 * word and then text that repeats the field name. The attribute keys and the first run of event
 * keys get V1.0.1 by concatenating Version, while all later keys write it inside their own
 * literals. Since each initializer is a constant expression, the compiler folds it into one
 * interned literal and copies it into every class that reads it.
 */
package app.tech.efy.businessmoduleutils;



/**
 * Acts only as an outer namespace. It declares no constructor, so Java supplies a public
 * no-argument one, and an instance would carry no state because every field is static. Keys are
 * reached through the nested class, for example
 * BusinessModuleUtils.BusinessModuleComponentEvents.EVENT_ON_TEST, and the nested classes need no
 * outer instance because they are static.
 */
public class BusinessModuleUtils {

    /**
     * Folded into each attribute key and into each event key down to the MAS_PUM_CAL_PAR_REQ pair.
     * As a constant variable, its text is inlined at compile time into those keys and into any
     * other class that reads it. After an edit, every class that uses these keys has to be
     * recompiled, or it keeps the old text. Keys further down write V1.0.1 inside their own
     * literals and would keep that text after such an edit.
     */
    public static final String Version = "V1.0.1";

    /**
     * Groups the ten attribute keys, each built from the package prefix, then Version, then
     * .attribute., then the field's own name. Reading one of these fields from another class does
     * not run this class's initialization, because constant variables are resolved at compile time
     * rather than loaded from the field.
     */
    public static class BusinessModuleComponentAttributes {
        /**
         * Worked value: the prefix, V1.0.1 and the tail join to
         * app.tech.efy.businessmoduleutils.V1.0.1.attribute.ATTRIBUTE_ON_CURRENT_USER_UPDATA. The
         * fully qualified reference to Version still counts as a constant expression, so the
         * compiler does this join and the result is an interned literal. It is equal by == as well
         * as by equals to the same text written as a constant anywhere else.
         */
        public static final String ATTRIBUTE_ON_CURRENT_USER_UPDATA = "app.tech.efy.businessmoduleutils." + app.tech.efy.businessmoduleutils.BusinessModuleUtils.Version + ".attribute.ATTRIBUTE_ON_CURRENT_USER_UPDATA";
        /**
         * Its tail resembles EVENT_ON_BASE_CURRENT_DETAIL_UPDATA in the events class, but the two
         * values differ. This one has .attribute. after the version where that one has .event.,
         * and the field-name tails differ too, so one cannot stand in for the other.
         */
        public static final String ATTRIBUTE_ON_BASE_CURRENT_DETAIL_UPDATA = "app.tech.efy.businessmoduleutils." + app.tech.efy.businessmoduleutils.BusinessModuleUtils.Version + ".attribute.ATTRIBUTE_ON_BASE_CURRENT_DETAIL_UPDATA";
        /**
         * Worked length: 33 characters of prefix, up to and including the dot after
         * businessmoduleutils, plus 6 for V1.0.1, 11 for .attribute. and 19 for
         * ATTRIBUTE_ON_UAV_SN give a 69-character key. Every attribute key carries the same
         * 50-character lead before its field name.
         */
        public static final String ATTRIBUTE_ON_UAV_SN = "app.tech.efy.businessmoduleutils." + app.tech.efy.businessmoduleutils.BusinessModuleUtils.Version + ".attribute.ATTRIBUTE_ON_UAV_SN";
        /**
         * Differs from ATTRIBUTE_ON_UAV_SN only in the last word of its tail, MESSAGE against SN.
         * Neither tail is a prefix of the other, so even a startsWith test on one value does not
         * match the other.
         */
        public static final String ATTRIBUTE_ON_UAV_MESSAGE = "app.tech.efy.businessmoduleutils." + app.tech.efy.businessmoduleutils.BusinessModuleUtils.Version + ".attribute.ATTRIBUTE_ON_UAV_MESSAGE";
        /**
         * Keys compare by their full text. Renaming this field alone leaves its value, and so
         * every match, unchanged. Editing the tail text alone changes what the key matches even
         * though the field name stays the same.
         */
        public static final String ATTRIBUTE_ON_SELECTED_TEAM_NAME_UPDATA = "app.tech.efy.businessmoduleutils." + app.tech.efy.businessmoduleutils.BusinessModuleUtils.Version + ".attribute.ATTRIBUTE_ON_SELECTED_TEAM_NAME_UPDATA";

        /**
         * The tail spells PEREFERANCE and UPDATA exactly as the field name does. Since comparison
         * is by full text, any place that builds this key by hand instead of reading the constant
         * has to reproduce those spellings character for character.
         */
        public static final String ATTRIBUTE_ON_PEREFERANCE_UPDATA = "app.tech.efy.businessmoduleutils." + app.tech.efy.businessmoduleutils.BusinessModuleUtils.Version + ".attribute.ATTRIBUTE_ON_PEREFERANCE_UPDATA";

        /**
         * Like the other attribute keys, it stands alone: this class declares no SUCCESS or ERR
         * variants, unlike most entries in the events class below.
         */
        public static final String ATTRIBUTE_ON_GET_LOGIN_TYPE = "app.tech.efy.businessmoduleutils." + app.tech.efy.businessmoduleutils.BusinessModuleUtils.Version + ".attribute.ATTRIBUTE_ON_GET_LOGIN_TYPE";

        /**
         * Opens the three OFFLINE_TCP attribute keys, which end in UAV_ONLINE, RTCM_ONLINE and
         * STATE. Related event keys such as EVENT_INNER_OFFLINE_TCP_CONNECT_SUCCESS write V1.0.1
         * inside their literals. An edit to Version would therefore move these attribute keys to
         * the new text but leave those events on V1.0.1.
         */
        public static final String ATTRIBUTE_ON_GET_OFFLINE_TCP_UAV_ONLINE = "app.tech.efy.businessmoduleutils." + app.tech.efy.businessmoduleutils.BusinessModuleUtils.Version + ".attribute.ATTRIBUTE_ON_GET_OFFLINE_TCP_UAV_ONLINE";

        /**
         * Worked value while Version holds V1.0.1:
         * app.tech.efy.businessmoduleutils.V1.0.1.attribute.ATTRIBUTE_ON_GET_OFFLINE_TCP_RTCM_ONLINE.
         * Its text matches its two neighbours up to OFFLINE_TCP_ and is told apart only by the
         * words after that.
         */
        public static final String ATTRIBUTE_ON_GET_OFFLINE_TCP_RTCM_ONLINE = "app.tech.efy.businessmoduleutils." + app.tech.efy.businessmoduleutils.BusinessModuleUtils.Version + ".attribute.ATTRIBUTE_ON_GET_OFFLINE_TCP_RTCM_ONLINE";

        /**
         * Last attribute key. A key added here with the same prefix, Version and .attribute.
         * layout stays distinct from every event and method key in these classes, because none of
         * those has attribute as the word after the version.
         */
        public static final String ATTRIBUTE_ON_GET_OFFLINE_TCP_STATE = "app.tech.efy.businessmoduleutils." + app.tech.efy.businessmoduleutils.BusinessModuleUtils.Version + ".attribute.ATTRIBUTE_ON_GET_OFFLINE_TCP_STATE";

    }

    /**
     * Holds the event keys. Most come in success and failure pairs that share a stem and differ
     * only in the last word, SUCCESS against ERR or ERROR. Two name families appear side by side,
     * EVENT_INNER_ and EVENT_ON_, and many stems exist in both; the family word is part of the
     * tail, so the two keys for a stem have different values. Keys down to the MAS_PUM_CAL_PAR_REQ
     * pair are built from Version, and the rest hold V1.0.1 as literal text.
     */
    public static class BusinessModuleComponentEvents {
        /**
         * First Version-based event key. The value is the prefix, then Version, then .event., then
         * the field name. The ERR key on the next line differs only in its last word, so a single
         * equals test separates the two outcomes.
         */
        public static final String EVENT_INNER_HTTP_ACTIVE_QIANXUN_SERVICE_SUCCESS = "app.tech.efy.businessmoduleutils." + app.tech.efy.businessmoduleutils.BusinessModuleUtils.Version + ".event.EVENT_INNER_HTTP_ACTIVE_QIANXUN_SERVICE_SUCCESS";
        public static final String EVENT_INNER_HTTP_ACTIVE_QIANXUN_SERVICE_ERR = "app.tech.efy.businessmoduleutils." + app.tech.efy.businessmoduleutils.BusinessModuleUtils.Version + ".event.EVENT_INNER_HTTP_ACTIVE_QIANXUN_SERVICE_ERR";

        /**
         * The EVENT_ON_HTTP_ pair with the same SERVICE_INFO ending writes V1.0.1 inline. That
         * pair and this one agree on the version text only while Version stays V1.0.1, and their
         * tails differ in any case.
         */
        public static final String EVENT_INNER_HTTP_GET_QIANXUN_SERVICE_INFO_SUCCESS = "app.tech.efy.businessmoduleutils." + app.tech.efy.businessmoduleutils.BusinessModuleUtils.Version + ".event.EVENT_INNER_HTTP_GET_QIANXUN_SERVICE_INFO_SUCCESS";
        public static final String EVENT_INNER_HTTP_GET_QIANXUN_SERVICE_INFO_ERR = "app.tech.efy.businessmoduleutils." + app.tech.efy.businessmoduleutils.BusinessModuleUtils.Version + ".event.EVENT_INNER_HTTP_GET_QIANXUN_SERVICE_INFO_ERR";

        /**
         * The matching EVENT_ON_HTTP_ keys add INFO after ACCOUNT. The counterpart's name cannot
         * be derived from this one just by swapping INNER for ON; the extra word has to be added
         * as well.
         */
        public static final String EVENT_INNER_HTTP_GET_QIANXUN_ACCOUNT_SUCCESS = "app.tech.efy.businessmoduleutils." + app.tech.efy.businessmoduleutils.BusinessModuleUtils.Version + ".event.EVENT_INNER_HTTP_GET_QIANXUN_ACCOUNT_SUCCESS";
        public static final String EVENT_INNER_HTTP_GET_QIANXUN_ACCOUNT_ERR = "app.tech.efy.businessmoduleutils." + app.tech.efy.businessmoduleutils.BusinessModuleUtils.Version + ".event.EVENT_INNER_HTTP_GET_QIANXUN_ACCOUNT_ERR";

        /**
         * The EVENT_ON_HTTP_ counterpart spells this stem SERVICE_PACK rather than PACK, another
         * case where the two families' names differ by more than the family word.
         */
        public static final String EVENT_INNER_HTTP_GET_QIANXUN_PACK_SUCCESS = "app.tech.efy.businessmoduleutils." + app.tech.efy.businessmoduleutils.BusinessModuleUtils.Version + ".event.EVENT_INNER_HTTP_GET_QIANXUN_PACK_SUCCESS";
        public static final String EVENT_INNER_HTTP_GET_QIANXUN_PACK_ERR = "app.tech.efy.businessmoduleutils." + app.tech.efy.businessmoduleutils.BusinessModuleUtils.Version + ".event.EVENT_INNER_HTTP_GET_QIANXUN_PACK_ERR";

        /**
         * Worked value:
         * app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_GET_VERSION_SUCCESS. The
         * word VERSION in the tail is plain text and is unrelated to the Version segment before
         * it; an edit to Version changes only that earlier segment.
         */
        public static final String EVENT_INNER_HTTP_GET_VERSION_SUCCESS = "app.tech.efy.businessmoduleutils." + app.tech.efy.businessmoduleutils.BusinessModuleUtils.Version + ".event.EVENT_INNER_HTTP_GET_VERSION_SUCCESS";
        public static final String EVENT_INNER_HTTP_GET_VERSION_ERR = "app.tech.efy.businessmoduleutils." + app.tech.efy.businessmoduleutils.BusinessModuleUtils.Version + ".event.EVENT_INNER_HTTP_GET_VERSION_ERR";

        /**
         * For this stem the other family mirrors the name exactly,
         * EVENT_ON_HTTP_GET_USER_TEAM_LIST_SUCCESS and _ERR. Those values write V1.0.1 inline,
         * while these take it from Version.
         */
        public static final String EVENT_INNER_HTTP_GET_USER_TEAM_LIST_SUCCESS = "app.tech.efy.businessmoduleutils." + app.tech.efy.businessmoduleutils.BusinessModuleUtils.Version + ".event.EVENT_INNER_HTTP_GET_USER_TEAM_LIST_SUCCESS";
        public static final String EVENT_INNER_HTTP_GET_USER_TEAM_LIST_ERR = "app.tech.efy.businessmoduleutils." + app.tech.efy.businessmoduleutils.BusinessModuleUtils.Version + ".event.EVENT_INNER_HTTP_GET_USER_TEAM_LIST_ERR";

        /**
         * Swapping INNER for ON in the field name gives EVENT_ON_HTTP_GET_USER_UAV_LIST_SUCCESS.
         * Because the tail repeats the field name, the value changes the same way, so the two keys
         * are different strings and each side must use its own constant.
         */
        public static final String EVENT_INNER_HTTP_GET_USER_UAV_LIST_SUCCESS = "app.tech.efy.businessmoduleutils." + app.tech.efy.businessmoduleutils.BusinessModuleUtils.Version + ".event.EVENT_INNER_HTTP_GET_USER_UAV_LIST_SUCCESS";
        public static final String EVENT_INNER_HTTP_GET_USER_UAV_LIST_ERR = "app.tech.efy.businessmoduleutils." + app.tech.efy.businessmoduleutils.BusinessModuleUtils.Version + ".event.EVENT_INNER_HTTP_GET_USER_UAV_LIST_ERR";

        /**
         * The UAV_AND_BASE_INFO stem also appears in the EVENT_ON_HTTP_ pair and in
         * METHOD_ON_GET_UAV_AND_BASE_INFO. The method key has method instead of event after the
         * version and a different tail, so none of these strings equals another.
         */
        public static final String EVENT_INNER_HTTP_GET_UAV_AND_BASE_INFO_SUCCESS = "app.tech.efy.businessmoduleutils." + app.tech.efy.businessmoduleutils.BusinessModuleUtils.Version + ".event.EVENT_INNER_HTTP_GET_UAV_AND_BASE_INFO_SUCCESS";
        public static final String EVENT_INNER_HTTP_GET_UAV_AND_BASE_INFO_ERR = "app.tech.efy.businessmoduleutils." + app.tech.efy.businessmoduleutils.BusinessModuleUtils.Version + ".event.EVENT_INNER_HTTP_GET_UAV_AND_BASE_INFO_ERR";

        /**
         * The other family's keys for this stem drop HTTP as well as INNER:
         * EVENT_ON_BASE_REFERANCE_POINT_SUCCESS and _ERR. The same stem also forms
         * METHOD_ON_BASE_REFERANCE_POINT in the methods class.
         */
        public static final String EVENT_INNER_HTTP_BASE_REFERANCE_POINT_SUCCESS = "app.tech.efy.businessmoduleutils." + app.tech.efy.businessmoduleutils.BusinessModuleUtils.Version + ".event.EVENT_INNER_HTTP_BASE_REFERANCE_POINT_SUCCESS";
        public static final String EVENT_INNER_HTTP_BASE_REFERANCE_POINT_ERR = "app.tech.efy.businessmoduleutils." + app.tech.efy.businessmoduleutils.BusinessModuleUtils.Version + ".event.EVENT_INNER_HTTP_BASE_REFERANCE_POINT_ERR";

        /**
         * As with the reference point pair, the matching EVENT_ON_ keys omit HTTP:
         * EVENT_ON_BASE_DETAIL_SUCCESS and _ERR. Their text through BASE_DETAIL_ is not shared
         * with EVENT_ON_BASE_CURRENT_DETAIL_UPDATA, which puts CURRENT before DETAIL.
         */
        public static final String EVENT_INNER_HTTP_BASE_DETAIL_SUCCESS = "app.tech.efy.businessmoduleutils." + app.tech.efy.businessmoduleutils.BusinessModuleUtils.Version + ".event.EVENT_INNER_HTTP_BASE_DETAIL_SUCCESS";
        public static final String EVENT_INNER_HTTP_BASE_DETAIL_ERR = "app.tech.efy.businessmoduleutils." + app.tech.efy.businessmoduleutils.BusinessModuleUtils.Version + ".event.EVENT_INNER_HTTP_BASE_DETAIL_ERR";

        /**
         * The BASE_TYPE_CHANGE stem recurs in EVENT_ON_BASE_TYPE_CHANGE_SUCCESS and _ERR and in
         * METHOD_ON_BASE_TYPE_CHANGE. Each is a separate string, and a shared stem in the names
         * creates no link between them in this code.
         */
        public static final String EVENT_INNER_HTTP_BASE_TYPE_CHANGE_SUCCESS = "app.tech.efy.businessmoduleutils." + app.tech.efy.businessmoduleutils.BusinessModuleUtils.Version + ".event.EVENT_INNER_HTTP_BASE_TYPE_CHANGE_SUCCESS";
        public static final String EVENT_INNER_HTTP_BASE_TYPE_CHANGE_ERR = "app.tech.efy.businessmoduleutils." + app.tech.efy.businessmoduleutils.BusinessModuleUtils.Version + ".event.EVENT_INNER_HTTP_BASE_TYPE_CHANGE_ERR";

        /**
         * The other family splits this stem into three pairs, BASE_NEARBY,
         * BASE_NEARBY_WITHOUT_CASE and BASE_NEARBY_WITHOUT_BASE, while this family declares one
         * pair for it.
         */
        public static final String EVENT_INNER_HTTP_BASE_NEARBY_SUCCESS = "app.tech.efy.businessmoduleutils." + app.tech.efy.businessmoduleutils.BusinessModuleUtils.Version + ".event.EVENT_INNER_HTTP_BASE_NEARBY_SUCCESS";
        public static final String EVENT_INNER_HTTP_BASE_NEARBY_ERR = "app.tech.efy.businessmoduleutils." + app.tech.efy.businessmoduleutils.BusinessModuleUtils.Version + ".event.EVENT_INNER_HTTP_BASE_NEARBY_ERR";

        /**
         * The failure key of this pair, on the next line, ends in ERROR rather than ERR, and so do
         * the matching EVENT_ON_ keys. The two endings differ by two characters, so code that
         * builds a key from a stem plus ERR would not produce this one.
         */
        public static final String EVENT_INNER_HTTP_BASE_QIANXUN_SUCCESS = "app.tech.efy.businessmoduleutils." + app.tech.efy.businessmoduleutils.BusinessModuleUtils.Version + ".event.EVENT_INNER_HTTP_BASE_QIANXUN_SUCCESS";
        public static final String EVENT_INNER_HTTP_BASE_QIANXUN_ERROR = "app.tech.efy.businessmoduleutils." + app.tech.efy.businessmoduleutils.BusinessModuleUtils.Version + ".event.EVENT_INNER_HTTP_BASE_QIANXUN_ERROR";

        /**
         * This pair's failure key also ends in ERROR, as does the EVENT_ON_HTTP_BASE_SET_RADIO_ID
         * pair's. METHOD_ON_BASE_SET_RADIO_ID in the methods class carries the same stem with no
         * outcome suffix.
         */
        public static final String EVENT_INNER_HTTP_BASE_SET_RADIO_ID_SUCCESS = "app.tech.efy.businessmoduleutils." + app.tech.efy.businessmoduleutils.BusinessModuleUtils.Version + ".event.EVENT_INNER_HTTP_BASE_SET_RADIO_ID_SUCCESS";
        public static final String EVENT_INNER_HTTP_BASE_SET_RADIO_ID_ERROR = "app.tech.efy.businessmoduleutils." + app.tech.efy.businessmoduleutils.BusinessModuleUtils.Version + ".event.EVENT_INNER_HTTP_BASE_SET_RADIO_ID_ERROR";

        /**
         * Another pair whose failure key ends in ERROR. A related but separate stem,
         * FLIGHT_IS_USED_BASE, forms EVENT_ON_HTTP_FLIGHT_IS_USED_BASE_SUCCESS and _ERR. The
         * methods class has both METHOD_ON_BASE_GET_IS_USED_BASE and
         * METHOD_ON_BASE_SET_IS_USED_BASE.
         */
        public static final String EVENT_INNER_HTTP_BASE_SET_IS_USED_BASE_SUCCESS = "app.tech.efy.businessmoduleutils." + app.tech.efy.businessmoduleutils.BusinessModuleUtils.Version + ".event.EVENT_INNER_HTTP_BASE_SET_IS_USED_BASE_SUCCESS";
        public static final String EVENT_INNER_HTTP_BASE_SET_IS_USED_BASE_ERROR = "app.tech.efy.businessmoduleutils." + app.tech.efy.businessmoduleutils.BusinessModuleUtils.Version + ".event.EVENT_INNER_HTTP_BASE_SET_IS_USED_BASE_ERROR";

        /**
         * Shares its stem with EVENT_ON_HTTP_FLIGHT_GET_MYLAND_LIST_NEARBY_SUCCESS and _ERR and
         * with METHOD_ON_FLIGHT_GET_MYLAND_LIST_NEARBY. MYLAND here and TEAMLAND on the next pair
         * are the only words that tell the two nearby-land stems apart.
         */
        public static final String EVENT_INNER_HTTP_FLIGHT_GET_MYLAND_LIST_NEARBY_SUCCESS = "app.tech.efy.businessmoduleutils." + app.tech.efy.businessmoduleutils.BusinessModuleUtils.Version + ".event.EVENT_INNER_HTTP_FLIGHT_GET_MYLAND_LIST_NEARBY_SUCCESS";
        public static final String EVENT_INNER_HTTP_FLIGHT_GET_MYLAND_LIST_NEARBY_ERR = "app.tech.efy.businessmoduleutils." + app.tech.efy.businessmoduleutils.BusinessModuleUtils.Version + ".event.EVENT_INNER_HTTP_FLIGHT_GET_MYLAND_LIST_NEARBY_ERR";

        /**
         * A prefix test on the text through EVENT_INNER_HTTP_FLIGHT_GET_ matches ten keys: the
         * MYLAND and TEAMLAND pairs plus the TASK_LIST, CURRENT_TASK and TASK_DETAIL pairs. Only
         * full equality picks out a single one.
         */
        public static final String EVENT_INNER_HTTP_FLIGHT_GET_TEAMLAND_LIST_NEARBY_SUCCESS = "app.tech.efy.businessmoduleutils." + app.tech.efy.businessmoduleutils.BusinessModuleUtils.Version + ".event.EVENT_INNER_HTTP_FLIGHT_GET_TEAMLAND_LIST_NEARBY_SUCCESS";
        public static final String EVENT_INNER_HTTP_FLIGHT_GET_TEAMLAND_LIST_NEARBY_ERR = "app.tech.efy.businessmoduleutils." + app.tech.efy.businessmoduleutils.BusinessModuleUtils.Version + ".event.EVENT_INNER_HTTP_FLIGHT_GET_TEAMLAND_LIST_NEARBY_ERR";

        /**
         * Shares the CONTROL_PANNEL stem with EVENT_ON_HTTP_FLIGHT_CONTROL_PANNEL_SUCCESS and _ERR
         * and with METHOD_ON_FLIGHT_CONTROL_PANNEL. The spelling PANNEL is part of all three texts
         * and has to be kept for the names to line up.
         */
        public static final String EVENT_INNER_HTTP_FLIGHT_CONTROL_PANNEL_SUCCESS = "app.tech.efy.businessmoduleutils." + app.tech.efy.businessmoduleutils.BusinessModuleUtils.Version + ".event.EVENT_INNER_HTTP_FLIGHT_CONTROL_PANNEL_SUCCESS";
        public static final String EVENT_INNER_HTTP_FLIGHT_CONTROL_PANNEL_ERR = "app.tech.efy.businessmoduleutils." + app.tech.efy.businessmoduleutils.BusinessModuleUtils.Version + ".event.EVENT_INNER_HTTP_FLIGHT_CONTROL_PANNEL_ERR";

        /**
         * Each task pair from here to DELETE_TASK has an EVENT_ON_HTTP_FLIGHT_ counterpart and a
         * METHOD_ON_FLIGHT_ key with the same stem, for example METHOD_ON_FLIGHT_CREATE_TASK. The
         * counterparts list their ERR key before the SUCCESS key, and that order has no effect on
         * values.
         */
        public static final String EVENT_INNER_HTTP_FLIGHT_CREATE_TASK_SUCCESS = "app.tech.efy.businessmoduleutils." + app.tech.efy.businessmoduleutils.BusinessModuleUtils.Version + ".event.EVENT_INNER_HTTP_FLIGHT_CREATE_TASK_SUCCESS";
        public static final String EVENT_INNER_HTTP_FLIGHT_CREATE_TASK_ERR = "app.tech.efy.businessmoduleutils." + app.tech.efy.businessmoduleutils.BusinessModuleUtils.Version + ".event.EVENT_INNER_HTTP_FLIGHT_CREATE_TASK_ERR";

        /**
         * The TASK_LIST and TASK_DETAIL stems both start GET_TASK_ and the CURRENT_TASK stem does
         * not. A prefix test through GET_TASK_ therefore covers four of these six task keys.
         */
        public static final String EVENT_INNER_HTTP_FLIGHT_GET_TASK_LIST_SUCCESS = "app.tech.efy.businessmoduleutils." + app.tech.efy.businessmoduleutils.BusinessModuleUtils.Version + ".event.EVENT_INNER_HTTP_FLIGHT_GET_TASK_LIST_SUCCESS";
        public static final String EVENT_INNER_HTTP_FLIGHT_GET_TASK_LIST_ERR = "app.tech.efy.businessmoduleutils." + app.tech.efy.businessmoduleutils.BusinessModuleUtils.Version + ".event.EVENT_INNER_HTTP_FLIGHT_GET_TASK_LIST_ERR";

        public static final String EVENT_INNER_HTTP_FLIGHT_GET_CURRENT_TASK_SUCCESS = "app.tech.efy.businessmoduleutils." + app.tech.efy.businessmoduleutils.BusinessModuleUtils.Version + ".event.EVENT_INNER_HTTP_FLIGHT_GET_CURRENT_TASK_SUCCESS";
        public static final String EVENT_INNER_HTTP_FLIGHT_GET_CURRENT_TASK_ERR = "app.tech.efy.businessmoduleutils." + app.tech.efy.businessmoduleutils.BusinessModuleUtils.Version + ".event.EVENT_INNER_HTTP_FLIGHT_GET_CURRENT_TASK_ERR";

        public static final String EVENT_INNER_HTTP_FLIGHT_GET_TASK_DETAIL_SUCCESS = "app.tech.efy.businessmoduleutils." + app.tech.efy.businessmoduleutils.BusinessModuleUtils.Version + ".event.EVENT_INNER_HTTP_FLIGHT_GET_TASK_DETAIL_SUCCESS";
        public static final String EVENT_INNER_HTTP_FLIGHT_GET_TASK_DETAIL_ERR = "app.tech.efy.businessmoduleutils." + app.tech.efy.businessmoduleutils.BusinessModuleUtils.Version + ".event.EVENT_INNER_HTTP_FLIGHT_GET_TASK_DETAIL_ERR";

        /**
         * UPDATA_TASK is spelled the same way in the EVENT_ON_HTTP_FLIGHT_ pair and in
         * METHOD_ON_FLIGHT_UPDATA_TASK, so the three names line up by text.
         */
        public static final String EVENT_INNER_HTTP_FLIGHT_UPDATA_TASK_SUCCESS = "app.tech.efy.businessmoduleutils." + app.tech.efy.businessmoduleutils.BusinessModuleUtils.Version + ".event.EVENT_INNER_HTTP_FLIGHT_UPDATA_TASK_SUCCESS";
        public static final String EVENT_INNER_HTTP_FLIGHT_UPDATA_TASK_ERR = "app.tech.efy.businessmoduleutils." + app.tech.efy.businessmoduleutils.BusinessModuleUtils.Version + ".event.EVENT_INNER_HTTP_FLIGHT_UPDATA_TASK_ERR";

        public static final String EVENT_INNER_HTTP_FLIGHT_DELETE_TASK_SUCCESS = "app.tech.efy.businessmoduleutils." + app.tech.efy.businessmoduleutils.BusinessModuleUtils.Version + ".event.EVENT_INNER_HTTP_FLIGHT_DELETE_TASK_SUCCESS";
        public static final String EVENT_INNER_HTTP_FLIGHT_DELETE_TASK_ERR = "app.tech.efy.businessmoduleutils." + app.tech.efy.businessmoduleutils.BusinessModuleUtils.Version + ".event.EVENT_INNER_HTTP_FLIGHT_DELETE_TASK_ERR";

        /**
         * COMPLETE_SORTIE, singular, is a different stem from the UPLOAD_SORTIES pairs below. The
         * methods class has METHOD_ON_FLIGHT_COMPLETE_SORTIE for the singular one.
         */
        public static final String EVENT_INNER_HTTP_FLIGHT_COMPLETE_SORTIE_SUCCESS = "app.tech.efy.businessmoduleutils." + app.tech.efy.businessmoduleutils.BusinessModuleUtils.Version + ".event.EVENT_INNER_HTTP_FLIGHT_COMPLETE_SORTIE_SUCCESS";
        public static final String EVENT_INNER_HTTP_FLIGHT_COMPLETE_SORTIE_ERR = "app.tech.efy.businessmoduleutils." + app.tech.efy.businessmoduleutils.BusinessModuleUtils.Version + ".event.EVENT_INNER_HTTP_FLIGHT_COMPLETE_SORTIE_ERR";

        public static final String EVENT_INNER_HTTP_FLIGHT_UPLOAD_SORTIES_SUCCESS = "app.tech.efy.businessmoduleutils." + app.tech.efy.businessmoduleutils.BusinessModuleUtils.Version + ".event.EVENT_INNER_HTTP_FLIGHT_UPLOAD_SORTIES_SUCCESS";
        public static final String EVENT_INNER_HTTP_FLIGHT_UPLOAD_SORTIES_ERR = "app.tech.efy.businessmoduleutils." + app.tech.efy.businessmoduleutils.BusinessModuleUtils.Version + ".event.EVENT_INNER_HTTP_FLIGHT_UPLOAD_SORTIES_ERR";

        /**
         * A startsWith test on the text through UPLOAD_SORTIES_ matches both this pair and the
         * plain UPLOAD_SORTIES pair above, four keys in all. Only an equality test tells
         * UPLOAD_SORTIES_SUCCESS apart from UPLOAD_SORTIES_RATE_SUCCESS.
         */
        public static final String EVENT_INNER_HTTP_FLIGHT_UPLOAD_SORTIES_RATE_SUCCESS = "app.tech.efy.businessmoduleutils." + app.tech.efy.businessmoduleutils.BusinessModuleUtils.Version + ".event.EVENT_INNER_HTTP_FLIGHT_UPLOAD_SORTIES_RATE_SUCCESS";
        public static final String EVENT_INNER_HTTP_FLIGHT_UPLOAD_SORTIES_RATE_ERR = "app.tech.efy.businessmoduleutils." + app.tech.efy.businessmoduleutils.BusinessModuleUtils.Version + ".event.EVENT_INNER_HTTP_FLIGHT_UPLOAD_SORTIES_RATE_ERR";

        /**
         * Three separate stems end in UPLOAD_WP: this FLIGHT_UPLOAD_WP pair,
         * EVENT_INNER_HTTP_UAV_UPLOAD_WP_SUCCESS and _ERR further down, and
         * EVENT_ON_HTTP_FLIGHT_UPLOAD_WP_, which has an extra PERCENT key. The methods class
         * spells its key METHOD_ON_FLIGHT_UPLOAD_WAY_POINT, which matches none of them by text.
         */
        public static final String EVENT_INNER_HTTP_FLIGHT_UPLOAD_WP_SUCCESS = "app.tech.efy.businessmoduleutils." + app.tech.efy.businessmoduleutils.BusinessModuleUtils.Version + ".event.EVENT_INNER_HTTP_FLIGHT_UPLOAD_WP_SUCCESS";
        public static final String EVENT_INNER_HTTP_FLIGHT_UPLOAD_WP_ERR = "app.tech.efy.businessmoduleutils." + app.tech.efy.businessmoduleutils.BusinessModuleUtils.Version + ".event.EVENT_INNER_HTTP_FLIGHT_UPLOAD_WP_ERR";

        /**
         * Only the failure key of the MEASURE_MY_LANDLIST pair is built from Version. The success
         * key further down, after the TEAM_LANDLIST keys, writes V1.0.1 in its literal, so the
         * pair shares one version text only while Version keeps that value.
         */
        public static final String EVENT_INNER_HTTP_MEASURE_MY_LANDLIST_ERROR = "app.tech.efy.businessmoduleutils." + app.tech.efy.businessmoduleutils.BusinessModuleUtils.Version + ".event.EVENT_INNER_HTTP_MEASURE_MY_LANDLIST_ERROR";

        /**
         * Shares its stem with the EVENT_ON_HTTP_MEASURE_ADD_LAND pair. The methods class names
         * the matching key METHOD_ON_ADD_LAND, without MEASURE, and the removal stem appears as
         * MEASURE_REMOVE_LAND among the later literal keys.
         */
        public static final String EVENT_INNER_HTTP_MEASURE_ADD_LAND_SUCCESS = "app.tech.efy.businessmoduleutils." + app.tech.efy.businessmoduleutils.BusinessModuleUtils.Version + ".event.EVENT_INNER_HTTP_MEASURE_ADD_LAND_SUCCESS";
        public static final String EVENT_INNER_HTTP_MEASURE_ADD_LAND_ERR = "app.tech.efy.businessmoduleutils." + app.tech.efy.businessmoduleutils.BusinessModuleUtils.Version + ".event.EVENT_INNER_HTTP_MEASURE_ADD_LAND_ERR";

        /**
         * The EVENT_ON_ counterpart ends its failure key in ERROR, as
         * EVENT_ON_HTTP_MEASURE_LAND_DETAIL_ERROR, while this pair ends in ERR. The two failure
         * names therefore differ by more than the family word. The methods class has
         * METHOD_ON_GET_LAND_DETAIL.
         */
        public static final String EVENT_INNER_HTTP_MEASURE_LAND_DETAIL_SUCCESS = "app.tech.efy.businessmoduleutils." + app.tech.efy.businessmoduleutils.BusinessModuleUtils.Version + ".event.EVENT_INNER_HTTP_MEASURE_LAND_DETAIL_SUCCESS";
        public static final String EVENT_INNER_HTTP_MEASURE_LAND_DETAIL_ERR = "app.tech.efy.businessmoduleutils." + app.tech.efy.businessmoduleutils.BusinessModuleUtils.Version + ".event.EVENT_INNER_HTTP_MEASURE_LAND_DETAIL_ERR";

        /**
         * The PRE_ORDERINFO stem appears again in an EVENT_ON_HTTP_ pair with the same SUCCESS and
         * ERR endings. EVENT_ON_PUSH_PAY_ORDER_INFO has a different stem, ORDER_INFO with an
         * underscore, and so a different value.
         */
        public static final String EVENT_INNER_HTTP_GET_ALIPAY_PRE_ORDERINFO_SUCCESS = "app.tech.efy.businessmoduleutils." + app.tech.efy.businessmoduleutils.BusinessModuleUtils.Version + ".event.EVENT_INNER_HTTP_GET_ALIPAY_PRE_ORDERINFO_SUCCESS";
        public static final String EVENT_INNER_HTTP_GET_ALIPAY_PRE_ORDERINFO_ERR = "app.tech.efy.businessmoduleutils." + app.tech.efy.businessmoduleutils.BusinessModuleUtils.Version + ".event.EVENT_INNER_HTTP_GET_ALIPAY_PRE_ORDERINFO_ERR";

        /**
         * The matching EVENT_ON_ keys drop HTTP, as EVENT_ON_CASE_LINK_BASE_SUCCESS and _ERR, and
         * the methods class has METHOD_ON_CASE_LINK_BASE.
         */
        public static final String EVENT_INNER_HTTP_CASE_LINK_BASE_SUCCESS = "app.tech.efy.businessmoduleutils." + app.tech.efy.businessmoduleutils.BusinessModuleUtils.Version + ".event.EVENT_INNER_HTTP_CASE_LINK_BASE_SUCCESS";
        public static final String EVENT_INNER_HTTP_CASE_LINK_BASE_ERR = "app.tech.efy.businessmoduleutils." + app.tech.efy.businessmoduleutils.BusinessModuleUtils.Version + ".event.EVENT_INNER_HTTP_CASE_LINK_BASE_ERR";

        /**
         * Shares GET_MY_FLIGHT_PLANE with EVENT_ON_HTTP_GET_MY_FLIGHT_PLANE_ and
         * METHOD_ON_GET_MY_FLIGHT_PLANE. METHOD_ON_MY_PLANE is a separate, shorter key whose text
         * is not a prefix of any of these.
         */
        public static final String EVENT_INNER_HTTP_GET_MY_FLIGHT_PLANE_SUCCESS = "app.tech.efy.businessmoduleutils." + app.tech.efy.businessmoduleutils.BusinessModuleUtils.Version + ".event.EVENT_INNER_HTTP_GET_MY_FLIGHT_PLANE_SUCCESS";
        public static final String EVENT_INNER_HTTP_GET_MY_FLIGHT_PLANE_ERR = "app.tech.efy.businessmoduleutils." + app.tech.efy.businessmoduleutils.BusinessModuleUtils.Version + ".event.EVENT_INNER_HTTP_GET_MY_FLIGHT_PLANE_ERR";

        public static final String EVENT_INNER_HTTP_GET_RTLROUTE_SUCCESS = "app.tech.efy.businessmoduleutils." + app.tech.efy.businessmoduleutils.BusinessModuleUtils.Version + ".event.EVENT_INNER_HTTP_GET_RTLROUTE_SUCCESS";
        public static final String EVENT_INNER_HTTP_GET_RTLROUTE_ERR = "app.tech.efy.businessmoduleutils." + app.tech.efy.businessmoduleutils.BusinessModuleUtils.Version + ".event.EVENT_INNER_HTTP_GET_RTLROUTE_ERR";

        /**
         * MAS_PUM_TEST_PAR_REQ and MAS_PUM_CAL_PAR_REQ below differ only in TEST against CAL. Both
         * have EVENT_ON_HTTP_ pairs and METHOD_ON_ keys with the same stems,
         * METHOD_ON_MAS_PUM_TEST_PAR_REQ and METHOD_ON_MAS_PUM_CAL_PAR_REQ.
         */
        public static final String EVENT_INNER_HTTP_MAS_PUM_TEST_PAR_REQ_SUCCESS = "app.tech.efy.businessmoduleutils." + app.tech.efy.businessmoduleutils.BusinessModuleUtils.Version + ".event.EVENT_INNER_HTTP_MAS_PUM_TEST_PAR_REQ_SUCCESS";
        public static final String EVENT_INNER_HTTP_MAS_PUM_TEST_PAR_REQ_ERR = "app.tech.efy.businessmoduleutils." + app.tech.efy.businessmoduleutils.BusinessModuleUtils.Version + ".event.EVENT_INNER_HTTP_MAS_PUM_TEST_PAR_REQ_ERR";

        /**
         * Last key built from Version, together with the ERR line after it. From the next constant
         * on, every key writes V1.0.1 as literal text, so an edit to Version would split the event
         * keys into two groups with different version segments.
         */
        public static final String EVENT_INNER_HTTP_MAS_PUM_CAL_PAR_REQ_SUCCESS = "app.tech.efy.businessmoduleutils." + app.tech.efy.businessmoduleutils.BusinessModuleUtils.Version + ".event.EVENT_INNER_HTTP_MAS_PUM_CAL_PAR_REQ_SUCCESS";
        public static final String EVENT_INNER_HTTP_MAS_PUM_CAL_PAR_REQ_ERR = "app.tech.efy.businessmoduleutils." + app.tech.efy.businessmoduleutils.BusinessModuleUtils.Version + ".event.EVENT_INNER_HTTP_MAS_PUM_CAL_PAR_REQ_ERR";
        /**
         * First event key written as one literal rather than joined from Version. Its stem
         * MSG_AVOID_PARAMS recurs in EVENT_ON_HTTP_MSG_AVOID_PARAMS_SUCCESS and _ERR. It is
         * distinct from the MSG_AVOID_REQ and MSG_AVOID_SW stems, which share only the MSG_AVOID_
         * text.
         */
        public static final String EVENT_INNER_HTTP_MSG_AVOID_PARAMS_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.method.EVENT_INNER_HTTP_MSG_AVOID_PARAMS_SUCCESS";
        public static final String EVENT_INNER_HTTP_MSG_AVOID_PARAMS_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.method.EVENT_INNER_HTTP_MSG_AVOID_PARAMS_ERR";

        //获取团队地块列表成功
        public static final String EVENT_INNER_HTTP_MEASURE_TEAM_LANDLIST_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MEASURE_TEAM_LANDLIST_SUCCESS";
        //获取团队地块列表失败
        public static final String EVENT_INNER_HTTP_MEASURE_TEAM_LANDLIST_ERROR = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MEASURE_TEAM_LANDLIST_ERROR";
        //获取自己地块列表成功
        public static final String EVENT_INNER_HTTP_MEASURE_MY_LANDLIST_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MEASURE_MY_LANDLIST_SUCCESS";
        //删除地块失败
        public static final String EVENT_INNER_HTTP_MEASURE_REMOVE_LAND_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MEASURE_REMOVE_LAND_ERR";
        //删除地块成功
        public static final String EVENT_INNER_HTTP_MEASURE_REMOVE_LAND_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MEASURE_REMOVE_LAND_SUCCESS";

        //发送特殊值下标数据成功
        public static final String EVENT_INNER_HTTP_MIN_MAX_UP_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MIN_MAX_UP_SUCCESS";
        //发送特殊值下标数据失败
        public static final String EVENT_INNER_HTTP_MIN_MAX_UP_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MIN_MAX_UP_ERR";
        //发送避障参数请求成功
        public static final String EVENT_INNER_HTTP_MSG_AVOID_REQ_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_AVOID_REQ_SUCCESS";
        //发送避障参数请求失败
        public static final String EVENT_INNER_HTTP_MSG_AVOID_REQ_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_AVOID_REQ_ERR";
        //发送极值参数请求成功
        public static final String EVENT_INNER_HTTP_MSG_MIN_MAX_REQ_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_MIN_MAX_REQ_SUCCESS";
        //发送极值参数请求失败
        public static final String EVENT_INNER_HTTP_MSG_MIN_MAX_REQ_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_MIN_MAX_REQ_ERR";
        //发送返航上传成功
        public static final String EVENT_INNER_HTTP_MSG_RETURN_UP_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_RETURN_UP_SUCCESS";
        //发送返航上传失败
        public static final String EVENT_INNER_HTTP_MSG_RETURN_UP_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_RETURN_UP_ERR";
        //发送返航应答成功
        public static final String EVENT_INNER_HTTP_MSG_RETURN_REP_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_RETURN_REP_SUCCESS";
        //发送返航应答失败
        public static final String EVENT_INNER_HTTP_MSG_RETURN_REP_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_RETURN_REP_ERR";
        //发送mid传感器数据成功
        public static final String EVENT_INNER_HTTP_MSG_MID_SEND_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_MID_SEND_SUCCESS";
        //发送mid传感器数据失败
        public static final String EVENT_INNER_HTTP_MSG_MID_SEND_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_MID_SEND_ERR";
        //发送辅助节点应答成功
        public static final String EVENT_INNER_HTTP_MSG_EXT_RSE_ND_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_EXT_RSE_ND_SUCCESS";
        //发送辅助节点应答失败
        public static final String EVENT_INNER_HTTP_MSG_EXT_RSE_ND_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_EXT_RSE_ND_ERR";
        //发送安全参数成功
        public static final String EVENT_INNER_HTTP_MSG_SAFETY_UP_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_SAFETY_UP_SUCCESS";
        //发送安全参数失败
        public static final String EVENT_INNER_HTTP_MSG_SAFETY_UP_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_SAFETY_UP_ERR";
        //请求安全参数成功
        public static final String EVENT_INNER_HTTP_MSG_SAFETY_REQ_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_SAFETY_REQ_SUCCESS";
        //请求安全参数失败
        public static final String EVENT_INNER_HTTP_MSG_SAFETY_REQ_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_SAFETY_REQ_ERR";
        //发送飞行高度限制上传成功
        public static final String EVENT_INNER_HTTP_MSG_LIMIT_UP_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_LIMIT_UP_SUCCESS";
        //发送飞行高度限制上传失败
        public static final String EVENT_INNER_HTTP_MSG_LIMIT_UP_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_LIMIT_UP_ERR";
        //发送请求高度限制值成功
        public static final String EVENT_INNER_HTTP_MSG_LIMIT_REQ_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_LIMIT_REQ_SUCCESS";
        //发送请求高度限制值失败
        public static final String EVENT_INNER_HTTP_MSG_LIMIT_REQ_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_LIMIT_REQ_ERR";

        /**
         * Shares the MSG_IMU_GPS_DGNS_POS_UP stem with an EVENT_ON_HTTP_ pair and with
         * METHOD_ON_MSG_IMU_GPS_DGNS_POS_UP. Like its neighbours it is a single literal, so
         * Version has no effect on it.
         */
        public static final String EVENT_INNER_HTTP_MSG_IMU_GPS_DGNS_POS_UP_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_IMU_GPS_DGNS_POS_UP_SUCCESS";
        public static final String EVENT_INNER_HTTP_MSG_IMU_GPS_DGNS_POS_UP_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_IMU_GPS_DGNS_POS_UP_ERR";

        //请求飞行参数  成功
        public static final String EVENT_INNER_HTTP_MSG_GCS_EXT_REQ_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_GCS_EXT_REQ_SUCCESS";
        //请求飞行参数  失败
        public static final String EVENT_INNER_HTTP_MSG_GCS_EXT_REQ_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_GCS_EXT_REQ_ERR";
        //请求飞行参数中间   成功
        public static final String EVENT_INNER_HTTP_MSG_GCS_MID_REQ_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_GCS_MID_REQ_SUCCESS";
        //请求飞行参数中间   失败
        public static final String EVENT_INNER_HTTP_MSG_GCS_MID_REQ_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_GCS_MID_REQ_ERR";

        //发送重新校准陀螺仪成功
        public static final String EVENT_INNER_HTTP_MSG_GYR_ACC_COM_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_GYR_ACC_COM_SUCCESS";
        //请求标定陀螺仪成功
        public static final String EVENT_INNER_HTTP_MSG_GYR_ACC_ENABLE_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_GYR_ACC_ENABLE_SUCCESS";
        //退出标定陀螺仪成功
        public static final String EVENT_INNER_HTTP_MSG_GYR_ACC_DISABLE_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_GYR_ACC_DISABLE_SUCCESS";
        //发送重新校准陀螺仪失败
        public static final String EVENT_INNER_HTTP_MSG_GYR_ACC_COM_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_GYR_ACC_COM_ERR";
        //请求标定陀螺仪失败
        public static final String EVENT_INNER_HTTP_MSG_GYR_ACC_ENABLE_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_GYR_ACC_ENABLE_ERR";
        //退出标定陀螺仪失败
        public static final String EVENT_INNER_HTTP_MSG_GYR_ACC_DISABLE_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_GYR_ACC_DISABLE_ERR";
        //发送重新校准加速度计成功
        public static final String EVENT_INNER_HTTP_MSG_ACC_CALI_COM_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_ACC_CALI_COM_SUCCESS";
        //发送重新校准加速度计失败
        public static final String EVENT_INNER_HTTP_MSG_ACC_CALI_COM_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_ACC_CALI_COM_ERR";
        //发送重新校准磁力计成功
        public static final String EVENT_INNER_HTTP_MSG_MAG_CALI_COM_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_MAG_CALI_COM_SUCCESS";
        //发送重新校准磁力计失败
        public static final String EVENT_INNER_HTTP_MSG_MAG_CALI_COM_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_MAG_CALI_COM_ERR";


        //设置舵机成功
        public static final String EVENT_INNER_HTTP_MOD_SET_SERVO_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MOD_SET_SERVO_SUCCESS";
        //设置舵机失败
        public static final String EVENT_INNER_HTTP_MOD_SET_SERVO_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MOD_SET_SERVO_ERR";

        //发送发动机应答成功
        public static final String EVENT_INNER_HTTP_MSG_ENG_PAR_GET_EXT_ACK_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_ENG_PAR_GET_EXT_ACK_SUCCESS";
        //发送发动机应答失败
        public static final String EVENT_INNER_HTTP_MSG_ENG_PAR_GET_EXT_ACK_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_ENG_PAR_GET_EXT_ACK_ERR";
        //发送发动机参数请求成功
        public static final String EVENT_INNER_HTTP_MSG_ENG_PAR_REQ_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_ENG_PAR_REQ_SUCCESS";
        //发送发动机参数请求失败
        public static final String EVENT_INNER_HTTP_MSG_ENG_PAR_REQ_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_ENG_PAR_REQ_ERR";

        //寻找角值成功
        public static final String EVENT_INNER_HTTP_MSG_ACK_NAV_PARA_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_ACK_NAV_PARA_SUCCESS";
        //寻找角值失败
        public static final String EVENT_INNER_HTTP_MSG_ACK_NAV_PARA_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_ACK_NAV_PARA_ERR";

        //绑定地面站id以及请求绑定状态成功
        public static final String EVENT_INNER_HTTP_MSG_AFN_CURRENT_ENK_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_AFN_CURRENT_ENK_SUCCESS";
        //绑定地面站id以及请求绑定状态失败
        public static final String EVENT_INNER_HTTP_MSG_AFN_CURRENT_ENK_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_AFN_CURRENT_ENK_ERR";

        //绘制参数成功
        public static final String EVENT_INNER_HTTP_MSG_AGR_PAR_UP_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_AGR_PAR_UP_SUCCESS";
        //绘制参数失败
        public static final String EVENT_INNER_HTTP_MSG_AGR_PAR_UP_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_AGR_PAR_UP_ERR";
        //绘制参数请求成功
        public static final String EVENT_INNER_HTTP_MSG_AGR_PAR_REQ_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_AGR_PAR_REQ_SUCCESS";
        //绘制参数请求失败
        public static final String EVENT_INNER_HTTP_MSG_AGR_PAR_REQ_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_AGR_PAR_REQ_ERR";

        //控制通道上传成功
        public static final String EVENT_INNER_HTTP_MSG_CONTROL_PAR_SET_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_CONTROL_PAR_SET_SUCCESS";
        //控制通道上传失败
        public static final String EVENT_INNER_HTTP_MSG_CONTROL_PAR_SET_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_CONTROL_PAR_SET_ERR";
        //控制通道参数请求成功
        public static final String EVENT_INNER_HTTP_MSG_CONTROL_PAR_REQ_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_CONTROL_PAR_REQ_SUCCESS";
        //控制通道参数请求失败
        public static final String EVENT_INNER_HTTP_MSG_CONTROL_PAR_REQ_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_CONTROL_PAR_REQ_ERR";

        //空闲上传成功
        public static final String EVENT_INNER_HTTP_MSG_IDLE_PAR_UP_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_IDLE_PAR_UP_SUCCESS";
        //空闲上传失败
        public static final String EVENT_INNER_HTTP_MSG_IDLE_PAR_UP_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_IDLE_PAR_UP_ERR";
        //空闲请求成功
        public static final String EVENT_INNER_HTTP_MSG_IDLE_PAR_REQ_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_IDLE_PAR_REQ_SUCCESS";
        //空闲请求失败
        public static final String EVENT_INNER_HTTP_MSG_IDLE_PAR_REQ_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_IDLE_PAR_REQ_ERR";

        //飞行框架上传成功
        public static final String EVENT_INNER_HTTP_MSG_AIR_FRAME_PAR_UP_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_AIR_FRAME_PAR_UP_SUCCESS";
        //飞行框架上传失败
        public static final String EVENT_INNER_HTTP_MSG_AIR_FRAME_PAR_UP_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_AIR_FRAME_PAR_UP_ERR";
        //飞行框架请求成功
        public static final String EVENT_INNER_HTTP_MSG_AIR_FRAME_PAR_REQ_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_AIR_FRAME_PAR_REQ_SUCCESS";
        //飞行框架请求失败
        public static final String EVENT_INNER_HTTP_MSG_AIR_FRAME_PAR_REQ_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_AIR_FRAME_PAR_REQ_ERR";

        //增益上传成功
        public static final String EVENT_INNER_HTTP_MSG_GAIN_PAR_UP_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_GAIN_PAR_UP_SUCCESS";
        //增益上传失败
        public static final String EVENT_INNER_HTTP_MSG_GAIN_PAR_UP_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_GAIN_PAR_UP_ERR";
        //增益请求成功
        public static final String EVENT_INNER_HTTP_MSG_GAIN_PAR_REQ_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_GAIN_PAR_REQ_SUCCESS";
        //增益请求失败
        public static final String EVENT_INNER_HTTP_MSG_GAIN_PAR_REQ_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_GAIN_PAR_REQ_ERR";

        //电调请求成功
        public static final String EVENT_INNER_HTTP_MSG_ESC_PAR_REQ_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_ESC_PAR_REQ_SUCCESS";
        //电调请求失败
        public static final String EVENT_INNER_HTTP_MSG_ESC_PAR_REQ_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_ESC_PAR_REQ_ERR";
        //电机测试请求成功
        public static final String EVENT_INNER_HTTP_MSG_MOTO_TEST_PAR_REQ_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_MOTO_TEST_PAR_REQ_SUCCESS";
        //电机测试请求失败
        public static final String EVENT_INNER_HTTP_MSG_MOTO_TEST_PAR_REQ_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_MOTO_TEST_PAR_REQ_ERR";

        //舵机功能上传失败
        public static final String EVENT_INNER_HTTP_MSG_SER_PAR_UP_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_SER_PAR_UP_ERR";
        //舵机功能请求成功
        public static final String EVENT_INNER_HTTP_MSG_SER_PAR_REQ_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_SER_PAR_REQ_SUCCESS";
        //舵机功能请求失败
        public static final String EVENT_INNER_HTTP_MSG_SER_PAR_REQ_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_SER_PAR_REQ_ERR";

        //飞行定位节点请求成功
        public static final String EVENT_INNER_HTTP_MSG_POSITION_REQ_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_POSITION_REQ_SUCCESS";
        //飞行定位节点请求失败
        public static final String EVENT_INNER_HTTP_MSG_POSITION_REQ_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_POSITION_REQ_ERR";
        /**
         * Begins the TCP_OFFLINE lifecycle keys: OPEN_SUCCESS, OPEN_ERROR, WRITE_TIMEOUT,
         * READ_TIMEOUT, BOTH_TIMEOUT, CLOSE and RECEIVE. The same seven endings recur for
         * TCP_OFFLINE_SN_GET and for TCP_UPDATE, and the group word in the middle keeps each set's
         * keys distinct.
         */
        public static final String EVENT_INNER_TCP_OFFLINE_OPEN_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_OFFLINE_OPEN_SUCCESS";
        public static final String EVENT_INNER_TCP_OFFLINE_OPEN_ERROR = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_OFFLINE_OPEN_ERROR";
        public static final String EVENT_INNER_TCP_OFFLINE_WRITE_TIMEOUT = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_OFFLINE_WRITE_TIMEOUT";
        public static final String EVENT_INNER_TCP_OFFLINE_READ_TIMEOUT = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_OFFLINE_READ_TIMEOUT";
        /**
         * Three timeout keys are declared: WRITE, READ and BOTH. BOTH_TIMEOUT is its own string,
         * so an equality check against either single-direction key does not match it.
         */
        public static final String EVENT_INNER_TCP_OFFLINE_BOTH_TIMEOUT = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_OFFLINE_BOTH_TIMEOUT";
        public static final String EVENT_INNER_TCP_OFFLINE_CLOSE = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_OFFLINE_CLOSE";
        /**
         * Plain RECEIVE is followed by seven longer keys: RECEIVE_BASE_STATE, _PLANE_LOW_STATE,
         * _PLANE_STATE1, _PLANE_STATE2, _RTCM_MESSAGE, _FREQUENCE and _SN. Each of those values
         * starts with this value's text plus an underscore, so a startsWith test on this key would
         * match all eight; only equals keeps them apart.
         */
        public static final String EVENT_INNER_TCP_OFFLINE_RECEIVE = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_OFFLINE_RECEIVE";
        public static final String EVENT_INNER_TCP_OFFLINE_RECEIVE_BASE_STATE = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_OFFLINE_RECEIVE_BASE_STATE";
        public static final String EVENT_INNER_TCP_OFFLINE_RECEIVE_PLANE_LOW_STATE = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_OFFLINE_RECEIVE_PLANE_LOW_STATE";
        /**
         * PLANE_STATE1 and PLANE_STATE2 differ only in the final digit, and neither is a prefix of
         * the other. PLANE_LOW_STATE above shares only the PLANE_ word with them.
         */
        public static final String EVENT_INNER_TCP_OFFLINE_RECEIVE_PLANE_STATE1 = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_OFFLINE_RECEIVE_PLANE_STATE1";
        public static final String EVENT_INNER_TCP_OFFLINE_RECEIVE_PLANE_STATE2 = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_OFFLINE_RECEIVE_PLANE_STATE2";
        /**
         * A second key declared further down, EVENT_TCP_OFFLINE_RECEIVE_RTCM_MESSAGE, leaves INNER
         * out of both its name and its text, so it is a separate string from this one.
         */
        public static final String EVENT_INNER_TCP_OFFLINE_RECEIVE_RTCM_MESSAGE = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_OFFLINE_RECEIVE_RTCM_MESSAGE";
        /**
         * The FREQUENCE spelling is shared with EVENT_INNER_OFFLINE_FREQUENCE_SUCCESS, _ERR and
         * _TIMEOUT, with EVENT_OFFLINE_FREQUENCE_SUCCESS and with
         * METHOD_ON_OFFLINE_TCP_MID_FREQUENCE. All of them are separate strings.
         */
        public static final String EVENT_INNER_TCP_OFFLINE_RECEIVE_FREQUENCE = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_OFFLINE_RECEIVE_FREQUENCE";
        /**
         * Its text ends in RECEIVE_SN. The EVENT_INNER_OFFLINE_SN_ keys below begin
         * EVENT_INNER_OFFLINE rather than EVENT_INNER_TCP_OFFLINE, so no prefix test longer than
         * EVENT_INNER_ covers both.
         */
        public static final String EVENT_INNER_TCP_OFFLINE_RECEIVE_SN = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_OFFLINE_RECEIVE_SN";

        /**
         * Repeats the seven TCP lifecycle endings with SN_GET inserted after OFFLINE. Because the
         * inserted word comes before the ending, none of these values starts with the full text of
         * a TCP_OFFLINE key, so prefix tests on those keys do not reach them.
         */
        public static final String EVENT_INNER_TCP_OFFLINE_SN_GET_OPEN_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_OFFLINE_SN_GET_OPEN_SUCCESS";
        public static final String EVENT_INNER_TCP_OFFLINE_SN_GET_OPEN_ERROR = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_OFFLINE_SN_GET_OPEN_ERROR";
        public static final String EVENT_INNER_TCP_OFFLINE_SN_GET_WRITE_TIMEOUT = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_OFFLINE_SN_GET_WRITE_TIMEOUT";
        public static final String EVENT_INNER_TCP_OFFLINE_SN_GET_READ_TIMEOUT = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_OFFLINE_SN_GET_READ_TIMEOUT";
        public static final String EVENT_INNER_TCP_OFFLINE_SN_GET_BOTH_TIMEOUT = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_OFFLINE_SN_GET_BOTH_TIMEOUT";
        public static final String EVENT_INNER_TCP_OFFLINE_SN_GET_CLOSE = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_OFFLINE_SN_GET_CLOSE";
        /**
         * Plain RECEIVE ending for the SN_GET group; unlike TCP_OFFLINE above, no longer RECEIVE_
         * keys follow it in this group.
         */
        public static final String EVENT_INNER_TCP_OFFLINE_SN_GET_RECEIVE = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_OFFLINE_SN_GET_RECEIVE";

        /**
         * A standalone key with no outcome partners. Its text through EVENT_INNER_TCP_ is shared
         * with the three TCP lifecycle groups, so only the words after that point set it apart.
         */
        public static final String EVENT_INNER_TCP_PARAMS_DATA = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_PARAMS_DATA";

        /**
         * Three of the seven lifecycle endings for TCP_UPDATE are declared here: OPEN_ERROR,
         * BOTH_TIMEOUT and CLOSE. OPEN_SUCCESS, WRITE_TIMEOUT, READ_TIMEOUT and RECEIVE follow
         * later beside the NAV_PARA keys, so the full set for this group is split across two
         * places in the class.
         */
        public static final String EVENT_INNER_TCP_UPDATE_OPEN_ERROR = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_UPDATE_OPEN_ERROR";
        public static final String EVENT_INNER_TCP_UPDATE_BOTH_TIMEOUT = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_UPDATE_BOTH_TIMEOUT";
        public static final String EVENT_INNER_TCP_UPDATE_CLOSE = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_UPDATE_CLOSE";


        /**
         * This stem and OFFLINE_FREQUENCE below each have three outcome keys, SUCCESS, ERR and
         * TIMEOUT, rather than two. Code that tests only SUCCESS and ERR falls through on the
         * third.
         */
        public static final String EVENT_INNER_OFFLINE_SN_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_OFFLINE_SN_SUCCESS";
        public static final String EVENT_INNER_OFFLINE_SN_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_OFFLINE_SN_ERR";
        public static final String EVENT_INNER_OFFLINE_SN_TIMEOUT = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_OFFLINE_SN_TIMEOUT";
        /**
         * The FREQUENCE trio. EVENT_OFFLINE_FREQUENCE_SUCCESS, declared later without INNER, has
         * different text and does not equal EVENT_INNER_OFFLINE_FREQUENCE_SUCCESS.
         */
        public static final String EVENT_INNER_OFFLINE_FREQUENCE_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_OFFLINE_FREQUENCE_SUCCESS";
        public static final String EVENT_INNER_OFFLINE_FREQUENCE_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_OFFLINE_FREQUENCE_ERR";
        public static final String EVENT_INNER_OFFLINE_FREQUENCE_TIMEOUT = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_OFFLINE_FREQUENCE_TIMEOUT";




        /**
         * Declares outcomes for two connections side by side, OFFLINE_TCP and OFFLINE_SN_TCP, each
         * with ERR, EXCEPTION, SUCCESS and CLOSE, alternating line by line. The word order here is
         * OFFLINE_TCP, the reverse of the TCP_OFFLINE group above, so the two groups share no text
         * beyond EVENT_INNER_.
         */
        public static final String EVENT_INNER_OFFLINE_TCP_CONNECT_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_OFFLINE_TCP_CONNECT_ERR";
        public static final String EVENT_INNER_OFFLINE_SN_TCP_CONNECT_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_OFFLINE_SN_TCP_CONNECT_ERR";
        /**
         * EXCEPTION and ERR are separate endings for the same connection, so a check for the ERR
         * key does not match this one.
         */
        public static final String EVENT_INNER_OFFLINE_TCP_CONNECT_EXCEPTION = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_OFFLINE_TCP_CONNECT_EXCEPTION";
        public static final String EVENT_INNER_OFFLINE_SN_TCP_CONNECT_EXCEPTION = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_OFFLINE_SN_TCP_CONNECT_EXCEPTION";
        public static final String EVENT_INNER_OFFLINE_TCP_CONNECT_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_OFFLINE_TCP_CONNECT_SUCCESS";
        public static final String EVENT_INNER_OFFLINE_SN_TCP_CONNECT_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_OFFLINE_SN_TCP_CONNECT_SUCCESS";
        public static final String EVENT_INNER_OFFLINE_TCP_CONNECT_CLOSE = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_OFFLINE_TCP_CONNECT_CLOSE";
        public static final String EVENT_INNER_OFFLINE_SN_TCP_CONNECT_CLOSE = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_OFFLINE_SN_TCP_CONNECT_CLOSE";


        /**
         * The CURRENT keys carry no SUCCESS or ERR ending. IMU, SERVO and MAG_CALI have EVENT_ON_
         * keys with the same stem: EVENT_ON_IMU_CURRENT, EVENT_ON_SERVO_CURRENT and
         * EVENT_ON_MAG_CALI_CURRENT. Each is a different string from its INNER counterpart.
         */
        public static final String EVENT_INNER_IMU_CURRENT = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_IMU_CURRENT";
        public static final String EVENT_INNER_SERVO_CURRENT = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_SERVO_CURRENT";
        /**
         * Here the INNER pair lacks HTTP, while the other family's pair,
         * EVENT_ON_HTTP_MSG_AVOID_SW_SUCCESS and _ERR, includes it. This is the reverse of the
         * BASE_DETAIL pairs, where the INNER name carries HTTP and the ON name does not.
         */
        public static final String EVENT_INNER_MSG_AVOID_SW_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_MSG_AVOID_SW_SUCCESS";
        public static final String EVENT_INNER_MSG_AVOID_SW_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_MSG_AVOID_SW_ERR";
        /**
         * Starts the MQTT keys. MQTT_UAV's text is a prefix of MQTT_UAV_LOW's, and MQTT_BASE's
         * text is a prefix of eight values: itself, BASE_SN and the six BASE subscription
         * outcomes. Only equality tells these apart.
         */
        public static final String EVENT_INNER_MQTT_UAV = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_MQTT_UAV";
        public static final String EVENT_INNER_MQTT_UAV_LOW = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_MQTT_UAV_LOW";
        public static final String EVENT_INNER_MQTT_BASE = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_MQTT_BASE";
        public static final String EVENT_INNER_MQTT_BASE_SN = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_MQTT_BASE_SN";
        /**
         * Subscription keys are not mirrored one for one between families. This family has
         * SUBSCRIBE outcomes for BASE_SN, BASE and USER, and DISSUBSCRIBE outcomes for BASE and
         * USER. The EVENT_ON_MQTT_ keys cover UAV, BASE_SN and BASE, with DISSUBSCRIBE for all
         * three and SUBSCRIBE only for UAV and BASE_SN.
         */
        public static final String EVENT_INNER_MQTT_BASE_SN_SUBSCRIBE_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_MQTT_BASE_SN_SUBSCRIBE_SUCCESS";
        public static final String EVENT_INNER_MQTT_BASE_SN_SUBSCRIBE_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_MQTT_BASE_SN_SUBSCRIBE_ERR";
        public static final String EVENT_INNER_MQTT_BASE_SUBSCRIBE_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_MQTT_BASE_SUBSCRIBE_SUCCESS";
        public static final String EVENT_INNER_MQTT_BASE_SUBSCRIBE_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_MQTT_BASE_SUBSCRIBE_ERR";
        public static final String EVENT_INNER_MQTT_BASE_DISSUBSCRIBE_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_MQTT_BASE_DISSUBSCRIBE_SUCCESS";
        public static final String EVENT_INNER_MQTT_BASE_DISSUBSCRIBE_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_MQTT_BASE_DISSUBSCRIBE_ERR";
        /**
         * MQTT_USER's text is a prefix of the four USER subscription outcomes after it, five keys
         * in all.
         */
        public static final String EVENT_INNER_MQTT_USER = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_MQTT_USER";
        public static final String EVENT_INNER_MQTT_USER_SUBSCRIBE_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_MQTT_USER_SUBSCRIBE_SUCCESS";
        public static final String EVENT_INNER_MQTT_USER_SUBSCRIBE_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_MQTT_USER_SUBSCRIBE_ERR";
        public static final String EVENT_INNER_MQTT_USER_DISSUBSCRIBE_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_MQTT_USER_DISSUBSCRIBE_SUCCESS";
        public static final String EVENT_INNER_MQTT_USER_DISSUBSCRIBE_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_MQTT_USER_DISSUBSCRIBE_ERR";
        public static final String EVENT_INNER_PUMP_CURRENT = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_PUMP_CURRENT";
        public static final String EVENT_INNER_MAG_CALI_CURRENT = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_MAG_CALI_CURRENT";




        /**
         * Shares USER_LOGIN with EVENT_ON_HTTP_USER_LOGIN_SUCCESS and _ERR. The methods class key
         * for this stem is METHOD_ON_LOGIN, without USER.
         */
        public static final String EVENT_INNER_HTTP_USER_LOGIN_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_USER_LOGIN_SUCCESS";
        public static final String EVENT_INNER_HTTP_USER_LOGIN_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_USER_LOGIN_ERR";
        /**
         * Its ERR partner comes after a blank line. As with every pair here, nothing but the
         * shared stem ties the two constants together.
         */
        public static final String EVENT_INNER_HTTP_USER_GET_TASK_PARAMETER_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_USER_GET_TASK_PARAMETER_SUCCESS";

        public static final String EVENT_INNER_HTTP_USER_GET_TASK_PARAMETER_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_USER_GET_TASK_PARAMETER_ERR";
        /**
         * UAV_VERSION_LIST is a different stem from UAV_DEVICE_VERSION below and from the
         * GET_VERSION pair built from Version. The word VERSION inside each tail is plain text.
         */
        public static final String EVENT_INNER_HTTP_UAV_VERSION_LIST_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_UAV_VERSION_LIST_SUCCESS";
        public static final String EVENT_INNER_HTTP_UAV_VERSION_LIST_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_UAV_VERSION_LIST_ERR";

        public static final String EVENT_INNER_HTTP_UAV_DEVICE_VERSION_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_UAV_DEVICE_VERSION_SUCCESS ";
        public static final String EVENT_INNER_HTTP_UAV_DEVICE_VERSION_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_UAV_DEVICE_VERSION_ERR ";
        public static final String EVENT_INNER_HTTP_UAV_QUERY_UPADTE_NEED_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_UAV_QUERY_UPADTE_NEED_SUCCESS ";
        public static final String EVENT_INNER_HTTP_UAV_QUERY_UPADTE_NEED_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_UAV_QUERY_UPADTE_NEED_ERR ";
        /**
         * The other family's failure key for this stem ends in ERROR, as
         * EVENT_ON_HTTP_UPDATE_USER_TEAM_ERROR, while this pair ends in ERR. The methods class has
         * METHOD_ON_UPDATE_USER_TEAM.
         */
        public static final String EVENT_INNER_HTTP_UPDATE_USER_TEAM_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_UPDATE_USER_TEAM_SUCCESS";
        public static final String EVENT_INNER_HTTP_UPDATE_USER_TEAM_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_UPDATE_USER_TEAM_ERR";
        /**
         * Shares UPDATE_MY_POSITION with the EVENT_ON_HTTP_ pair and with
         * METHOD_ON_UPDATE_MY_POSITION_START and _STOP. The method keys add START and STOP, so
         * they do not line up with these by suffix.
         */
        public static final String EVENT_INNER_HTTP_UPDATE_MY_POSITION_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_UPDATE_MY_POSITION_SUCCESS";
        public static final String EVENT_INNER_HTTP_UPDATE_MY_POSITION_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_UPDATE_MY_POSITION_ERR";
        /**
         * RECORD_TEAMS recurs in EVENT_ON_HTTP_RECORD_TEAMS_SUCCESS and _ERR and in
         * METHOD_ON_RECORD_TEAMS.
         */
        public static final String EVENT_INNER_HTTP_RECORD_TEAMS_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_RECORD_TEAMS_SUCCESS";
        public static final String EVENT_INNER_HTTP_RECORD_TEAMS_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_RECORD_TEAMS_ERR";
        /**
         * UPDATE_MY_SUGGESTION and UPDATE_MY_POSITION share the text through UPDATE_MY_, so a
         * prefix test through that point matches both pairs, four keys.
         */
        public static final String EVENT_INNER_HTTP_UPDATE_MY_SUGGESTION_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_UPDATE_MY_SUGGESTION_SUCCESS";
        public static final String EVENT_INNER_HTTP_UPDATE_MY_SUGGESTION_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_UPDATE_MY_SUGGESTION_ERR";
        /**
         * VERTIFY_CONFIGURE is spelled the same way in the EVENT_ON_HTTP_ pair and in
         * METHOD_ON_VERTIFY_CONFIGURE, so the names line up by text.
         */
        public static final String EVENT_INNER_HTTP_VERTIFY_CONFIGURE_SUCCESS= "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_VERTIFY_CONFIGURE_SUCCESS";
        public static final String EVENT_INNER_HTTP_VERTIFY_CONFIGURE_ERR= "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_VERTIFY_CONFIGURE_ERR";
        /**
         * WATER_ASK is a different stem from WATER_CAL, which appears in the
         * EVENT_ON_HTTP_WATER_CAL_ and EVENT_ON_HTTP_STOP_WATER_CAL_ keys and in
         * METHOD_ON_MSG_WATER_CAL_START and _STOP. The ON family repeats WATER_ASK with the same
         * endings.
         */
        public static final String EVENT_INNER_HTTP_WATER_ASK_SUCCESS= "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_WATER_ASK_SUCCESS";
        public static final String EVENT_INNER_HTTP_WATER_ASK_ERR= "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_WATER_ASK_ERR";

        /**
         * UAV_UPLOAD_WP and FLIGHT_UPLOAD_WP are separate stems. A startsWith test through
         * EVENT_INNER_HTTP_UAV_ would match this pair together with the UAV_VERSION_LIST,
         * UAV_DEVICE_VERSION and UAV_QUERY_UPADTE_NEED pairs.
         */
        public static final String EVENT_INNER_HTTP_UAV_UPLOAD_WP_SUCCESS= "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_UAV_UPLOAD_WP_SUCCESS";
        public static final String EVENT_INNER_HTTP_UAV_UPLOAD_WP_ERR= "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_UAV_UPLOAD_WP_ERR";
        /**
         * Its ERR partner is declared earlier among the other MSG_SER_PAR keys, not on the next
         * line. Declaration order has no effect on the values.
         */
        public static final String EVENT_INNER_HTTP_MSG_SER_PAR_UP_SUCCESS= "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_SER_PAR_UP_SUCCESS";
        /**
         * The ULTRO_REQ and ULTRO_UP pairs have EVENT_ON_HTTP_ counterparts, with the success keys
         * in one group and the failure keys in another further down. They also have matching
         * METHOD_ON_MSG_ULTRO_REQ and METHOD_ON_MSG_ULTRO_UP keys.
         */
        public static final String EVENT_INNER_HTTP_MSG_ULTRO_REQ_SUCCESS= "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_ULTRO_REQ_SUCCESS";
        public static final String EVENT_INNER_HTTP_MSG_ULTRO_REQ_ERR= "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_ULTRO_REQ_ERR";
        public static final String EVENT_INNER_HTTP_MSG_ULTRO_UP_SUCCESS= "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_ULTRO_UP_SUCCESS";
        public static final String EVENT_INNER_HTTP_MSG_ULTRO_UP_ERR= "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_ULTRO_UP_ERR";


        /**
         * UP_NAV_PARA is distinct from ACK_NAV_PARA; both end in NAV_PARA but differ at the start,
         * so no prefix test covers both. The methods class has METHOD_ON_MSG_UP_NAV_PARA and
         * METHOD_ON_MSG_ACK_NAV_PARA.
         */
        public static final String EVENT_INNER_HTTP_MSG_UP_NAV_PARA_SUCCESS= "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_UP_NAV_PARA_SUCCESS";
        public static final String EVENT_INNER_HTTP_MSG_UP_NAV_PARA_ERR= "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_MSG_UP_NAV_PARA_ERR";
        /**
         * Completes the TCP_UPDATE lifecycle set begun earlier with OPEN_ERROR, BOTH_TIMEOUT and
         * CLOSE. As in the TCP_OFFLINE group, the RECEIVE key below is followed by RECEIVE_DEVICE,
         * RECEIVE_SN and RECEIVE_YMODE, whose values all start with its text.
         */
        public static final String EVENT_INNER_TCP_UPDATE_OPEN_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_UPDATE_OPEN_SUCCESS";
        public static final String EVENT_INNER_TCP_UPDATE_WRITE_TIMEOUT = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_UPDATE_WRITE_TIMEOUT";
        public static final String EVENT_INNER_TCP_UPDATE_READ_TIMEOUT = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_UPDATE_READ_TIMEOUT";
        public static final String EVENT_INNER_TCP_UPDATE_RECEIVE = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_UPDATE_RECEIVE";
        public static final String EVENT_INNER_TCP_UPDATE_RECEIVE_DEVICE = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_UPDATE_RECEIVE_DEVICE";
        public static final String EVENT_INNER_TCP_UPDATE_RECEIVE_SN = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_UPDATE_RECEIVE_SN";
        public static final String EVENT_INNER_TCP_UPDATE_RECEIVE_YMODE = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_TCP_UPDATE_RECEIVE_YMODE";

        /**
         * UAV_OFFLINE has no outcome suffix. The UAV_CURRENT_DETAIL_UPDATA key after it mirrors
         * EVENT_ON_UAV_CURRENT_DETAIL_UPDATA in the other family.
         */
        public static final String EVENT_INNER_UAV_OFFLINE = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_UAV_OFFLINE";
        public static final String EVENT_INNER_UAV_CURRENT_DETAIL_UPDATA = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_INNER_UAV_CURRENT_DETAIL_UPDATA";

        /**
         * Starts the run of EVENT_ON_ keys; the five UPDATA keys here all begin EVENT_ON_BASE_.
         * BASE_CURRENT_DETAIL_UPDATA also has an attribute key,
         * ATTRIBUTE_ON_BASE_CURRENT_DETAIL_UPDATA, whose value differs in the word after the
         * version as well as in its tail.
         */
        public static final String EVENT_ON_BASE_LIST_UPDATA = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_BASE_LIST_UPDATA";
        public static final String EVENT_ON_BASE_CURRENT_DETAIL_UPDATA = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_BASE_CURRENT_DETAIL_UPDATA";
        public static final String EVENT_ON_BASE_SN_CURRENT_DETAIL_UPDATA = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_BASE_SN_CURRENT_DETAIL_UPDATA";
        /**
         * BASE_STATIC_ITEM_DETAIL_UPDATA and BASE_STATIC_MAP_DETAIL_UPDATA share text with the
         * BASE_STATIC_ERR and _SUCCESS keys below up to BASE_STATIC_. A prefix test through that
         * point matches all four.
         */
        public static final String EVENT_ON_BASE_STATIC_ITEM_DETAIL_UPDATA = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_BASE_STATIC_ITEM_DETAIL_UPDATA";
        public static final String EVENT_ON_BASE_STATIC_MAP_DETAIL_UPDATA = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_BASE_STATIC_MAP_DETAIL_UPDATA";

        /**
         * A PERCENT key sits beside this stem's ERR and SUCCESS keys, three keys in all. From here
         * down to the SERVICE_INFO pair, each ON pair lists its failure key first. Static
         * constants set from literals do not depend on declaration order, so this ordering changes
         * nothing.
         */
        public static final String EVENT_ON_HTTP_FLIGHT_UPLOAD_WP_PERCENT = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_UPLOAD_WP_PERCENT";
        public static final String EVENT_ON_HTTP_FLIGHT_UPLOAD_WP_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_UPLOAD_WP_ERR";
        public static final String EVENT_ON_HTTP_FLIGHT_UPLOAD_WP_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_UPLOAD_WP_SUCCESS";

        /**
         * A prefix test through FLIGHT_UP would also catch the FLIGHT_UPLOAD_WP keys above and the
         * FLIGHT_UPDATA_TASK keys below, since both continue with UP. Only equality picks out this
         * pair.
         */
        public static final String EVENT_ON_HTTP_FLIGHT_UP_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_UP_ERR";
        public static final String EVENT_ON_HTTP_FLIGHT_UP_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_UP_SUCCESS";

        /**
         * Five keys share the FLIGHT_GO_HOME stem: ERR, PAUSE_ERROR, PAUSE_SUCCESS, RSP and
         * SUCCESS. The PAUSE failure ends in ERROR while the plain one ends in ERR. The methods
         * class has METHOD_ON_FLIGHT_GO_HOME.
         */
        public static final String EVENT_ON_HTTP_FLIGHT_GO_HOME_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_GO_HOME_ERR";
        public static final String EVENT_ON_HTTP_FLIGHT_GO_HOME_PAUSE_ERROR = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_GO_HOME_PAUSE_ERROR";
        public static final String EVENT_ON_HTTP_FLIGHT_GO_HOME_PAUSE_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_GO_HOME_PAUSE_SUCCESS";
        public static final String EVENT_ON_HTTP_FLIGHT_GO_HOME_RSP = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_GO_HOME_RSP";
        public static final String EVENT_ON_HTTP_FLIGHT_GO_HOME_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_GO_HOME_SUCCESS";

        public static final String EVENT_ON_HTTP_FLIGHT_GET_TASK_LIST_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_GET_TASK_LIST_ERR";
        public static final String EVENT_ON_HTTP_FLIGHT_GET_TASK_LIST_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_GET_TASK_LIST_SUCCESS";

        public static final String EVENT_ON_HTTP_FLIGHT_GET_TASK_DETAIL_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_GET_TASK_DETAIL_ERR";
        public static final String EVENT_ON_HTTP_FLIGHT_GET_TASK_DETAIL_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_GET_TASK_DETAIL_SUCCESS";

        public static final String EVENT_ON_HTTP_FLIGHT_DELETE_TASK_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_DELETE_TASK_ERR";
        public static final String EVENT_ON_HTTP_FLIGHT_DELETE_TASK_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_DELETE_TASK_SUCCESS";

        public static final String EVENT_ON_HTTP_FLIGHT_CREATE_TASK_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_CREATE_TASK_ERR";
        public static final String EVENT_ON_HTTP_FLIGHT_CREATE_TASK_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_CREATE_TASK_SUCCESS";

        public static final String EVENT_ON_HTTP_FLIGHT_UPDATA_TASK_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_UPDATA_TASK_ERR";
        public static final String EVENT_ON_HTTP_FLIGHT_UPDATA_TASK_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_UPDATA_TASK_SUCCESS";

        public static final String EVENT_ON_HTTP_FLIGHT_COMPLETE_SORTIE_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_COMPLETE_SORTIE_ERR";
        public static final String EVENT_ON_HTTP_FLIGHT_COMPLETE_SORTIE_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_COMPLETE_SORTIE_SUCCESS";

        public static final String EVENT_ON_HTTP_FLIGHT_GET_CURRENT_TASK_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_GET_CURRENT_TASK_ERR";
        public static final String EVENT_ON_HTTP_FLIGHT_GET_CURRENT_TASK_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_GET_CURRENT_TASK_SUCCESS";

        /**
         * FLIGHT_IS_USED_BASE is a different stem from BASE_SET_IS_USED_BASE a few lines down.
         * They share the text IS_USED_BASE but not their start, and this pair ends in ERR where
         * that one ends in ERROR.
         */
        public static final String EVENT_ON_HTTP_FLIGHT_IS_USED_BASE_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_IS_USED_BASE_ERR";
        public static final String EVENT_ON_HTTP_FLIGHT_IS_USED_BASE_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_IS_USED_BASE_SUCCESS";

        public static final String EVENT_ON_HTTP_FLIGHT_GET_MYLAND_LIST_NEARBY_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_GET_MYLAND_LIST_NEARBY_ERR";
        public static final String EVENT_ON_HTTP_FLIGHT_GET_MYLAND_LIST_NEARBY_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_GET_MYLAND_LIST_NEARBY_SUCCESS";

        public static final String EVENT_ON_HTTP_FLIGHT_GET_TEAMLAND_LIST_NEARBY_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_GET_TEAMLAND_LIST_NEARBY_ERR";
        public static final String EVENT_ON_HTTP_FLIGHT_GET_TEAMLAND_LIST_NEARBY_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_GET_TEAMLAND_LIST_NEARBY_SUCCESS";

        public static final String EVENT_ON_HTTP_FLIGHT_CONTROL_PANNEL_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_CONTROL_PANNEL_ERR";
        public static final String EVENT_ON_HTTP_FLIGHT_CONTROL_PANNEL_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FLIGHT_CONTROL_PANNEL_SUCCESS";

        public static final String EVENT_ON_HTTP_BASE_SET_RADIO_ID_ERROR = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_BASE_SET_RADIO_ID_ERROR";
        public static final String EVENT_ON_HTTP_BASE_SET_RADIO_ID_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_BASE_SET_RADIO_ID_SUCCESS";

        public static final String EVENT_ON_HTTP_BASE_SET_IS_USED_BASE_ERROR = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_BASE_SET_IS_USED_BASE_ERROR";
        public static final String EVENT_ON_HTTP_BASE_SET_IS_USED_BASE_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_BASE_SET_IS_USED_BASE_SUCCESS";

        /**
         * ENABLE_ADJUST, ENABLE_SER and FINISH_ADJUST here, and UNENABLE_ADJUST and UNENABLE_SER
         * further down, have METHOD_ON_ keys with matching stems, with one exception. The methods
         * class has METHOD_ON_ENABLE_SER and METHOD_ON_FINISH_SER but no key with the UNENABLE_SER
         * stem.
         */
        public static final String EVENT_ON_HTTP_ENABLE_ADJUST_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_ENABLE_ADJUST_ERR";
        public static final String EVENT_ON_HTTP_ENABLE_ADJUST_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_ENABLE_ADJUST_SUCCESS";

        public static final String EVENT_ON_HTTP_ENABLE_SER_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_ENABLE_SER_ERR";
        public static final String EVENT_ON_HTTP_ENABLE_SER_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_ENABLE_SER_SUCCESS";

        public static final String EVENT_ON_HTTP_FINISH_ADJUST_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FINISH_ADJUST_ERR";
        public static final String EVENT_ON_HTTP_FINISH_ADJUST_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_FINISH_ADJUST_SUCCESS";

        /**
         * The INNER pair for this stem keeps HTTP, as EVENT_INNER_HTTP_BASE_DETAIL_SUCCESS and
         * _ERR, while these ON keys drop it.
         */
        public static final String EVENT_ON_BASE_DETAIL_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_BASE_DETAIL_ERR";
        public static final String EVENT_ON_BASE_DETAIL_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_BASE_DETAIL_SUCCESS";

        public static final String EVENT_ON_BASE_STATIC_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_BASE_STATIC_ERR";
        public static final String EVENT_ON_BASE_STATIC_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_BASE_STATIC_SUCCESS";

        public static final String EVENT_ON_BASE_REFERANCE_POINT_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_BASE_REFERANCE_POINT_ERR";
        public static final String EVENT_ON_BASE_REFERANCE_POINT_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_BASE_REFERANCE_POINT_SUCCESS";

        /**
         * Six keys share the text through EVENT_ON_BASE_NEARBY_: this pair and the WITHOUT_CASE
         * and WITHOUT_BASE pairs that follow. A prefix test through that point matches all six.
         * The methods class key for the plain stem is METHOD_ON_GET_NEARBY_BASE.
         */
        public static final String EVENT_ON_BASE_NEARBY_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_BASE_NEARBY_ERR";
        public static final String EVENT_ON_BASE_NEARBY_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_BASE_NEARBY_SUCCESS";

        public static final String EVENT_ON_BASE_NEARBY_WITHOUT_CASE_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_BASE_NEARBY_WITHOUT_CASE_ERR";
        public static final String EVENT_ON_BASE_NEARBY_WITHOUT_CASE_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_BASE_NEARBY_WITHOUT_CASE_SUCCESS";

        public static final String EVENT_ON_BASE_NEARBY_WITHOUT_BASE_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_BASE_NEARBY_WITHOUT_BASE_ERR";
        public static final String EVENT_ON_BASE_NEARBY_WITHOUT_BASE_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_BASE_NEARBY_WITHOUT_BASE_SUCCESS";

        /**
         * Carries neither INNER nor ON, and differs from EVENT_INNER_OFFLINE_FREQUENCE_SUCCESS by
         * the INNER word alone, so the two are separate strings.
         */
        public static final String EVENT_OFFLINE_FREQUENCE_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_OFFLINE_FREQUENCE_SUCCESS";

        public static final String EVENT_ON_CASE_LINK_BASE_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_CASE_LINK_BASE_ERR";
        public static final String EVENT_ON_CASE_LINK_BASE_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_CASE_LINK_BASE_SUCCESS";

        /**
         * Ends in TIME_OUT with an underscore, unlike the TIMEOUT endings of the TCP and OFFLINE
         * keys, so text matching on TIMEOUT does not find it. The methods class has
         * METHOD_ON_BT_CONNECTED and METHOD_ON_BT_SENDCMD with the same BT word.
         */
        public static final String EVENT_ON_BT_MSG_TIME_OUT = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_BT_MSG_TIME_OUT";

        /**
         * GET_SN has three keys: ERR, SUCCESS and ONLY_SUCCESS. The ONLY_SUCCESS value does not
         * start with the SUCCESS value's text, since ONLY comes first, so an equality or prefix
         * test on the SUCCESS key does not match it.
         */
        public static final String EVENT_ON_GET_SN_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_GET_SN_ERR";
        public static final String EVENT_ON_GET_SN_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_GET_SN_SUCCESS";
        public static final String EVENT_ON_GET_SN_ONLY_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_GET_SN_ONLY_SUCCESS";

        public static final String EVENT_ON_BASE_TYPE_CHANGE_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_BASE_TYPE_CHANGE_ERR";
        public static final String EVENT_ON_BASE_TYPE_CHANGE_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_BASE_TYPE_CHANGE_SUCCESS";

        public static final String EVENT_ON_BASE_QIANXUN_ERROR = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_BASE_QIANXUN_ERROR";
        public static final String EVENT_ON_BASE_QIANXUN_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_BASE_QIANXUN_SUCCESS";

        public static final String EVENT_ON_HTTP_GET_MY_FLIGHT_PLANE_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_GET_MY_FLIGHT_PLANE_ERR";
        public static final String EVENT_ON_HTTP_GET_MY_FLIGHT_PLANE_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_GET_MY_FLIGHT_PLANE_SUCCESS";

        public static final String EVENT_ON_HTTP_GET_ALIPAY_PRE_ORDERINFO_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_GET_ALIPAY_PRE_ORDERINFO_ERR";
        public static final String EVENT_ON_HTTP_GET_ALIPAY_PRE_ORDERINFO_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_GET_ALIPAY_PRE_ORDERINFO_SUCCESS";

        public static final String EVENT_ON_HTTP_ACTIVE_QIANXUN_SERVICE_INFO_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_ACTIVE_QIANXUN_SERVICE_INFO_ERR";
        public static final String EVENT_ON_HTTP_ACTIVE_QIANXUN_SERVICE_INFO_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_ACTIVE_QIANXUN_SERVICE_INFO_SUCCESS";

        public static final String EVENT_ON_HTTP_GET_QIANXUN_ACCOUNT_INFO_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_GET_QIANXUN_ACCOUNT_INFO_ERR";
        public static final String EVENT_ON_HTTP_GET_QIANXUN_ACCOUNT_INFO_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_GET_QIANXUN_ACCOUNT_INFO_SUCCESS";

        public static final String EVENT_ON_HTTP_GET_QIANXUN_SERVICE_INFO_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_GET_QIANXUN_SERVICE_INFO_ERR";
        public static final String EVENT_ON_HTTP_GET_QIANXUN_SERVICE_INFO_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_GET_QIANXUN_SERVICE_INFO_SUCCESS";

      /**
       * From this pair to the IMU_GPS_DGNS_POS_UP pair, pairs declared together list the success
       * key first again. Shares MSG_MOTO_TEST_PAR_REQ with the INNER pair and with
       * METHOD_ON_MSG_MOTO_TEST_PAR_REQ.
       */
      public static final String EVENT_ON_HTTP_MSG_MOTO_TEST_PAR_REQ_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_MOTO_TEST_PAR_REQ_SUCCESS";
      public static final String EVENT_ON_HTTP_MSG_MOTO_TEST_PAR_REQ_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_MOTO_TEST_PAR_REQ_ERR";

      public static final String EVENT_ON_HTTP_MAS_PUM_TEST_PAR_REQ_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MAS_PUM_TEST_PAR_REQ_SUCCESS";
      public static final String EVENT_ON_HTTP_MAS_PUM_TEST_PAR_REQ_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MAS_PUM_TEST_PAR_REQ_ERR";

      public static final String EVENT_ON_HTTP_MAS_PUM_CAL_PAR_REQ_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MAS_PUM_CAL_PAR_REQ_SUCCESS";
      public static final String EVENT_ON_HTTP_MAS_PUM_CAL_PAR_REQ_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MAS_PUM_CAL_PAR_REQ_ERR";

      public static final String EVENT_ON_HTTP_MSG_MID_SEND_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_MID_SEND_SUCCESS";
      public static final String EVENT_ON_HTTP_MSG_MID_SEND_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_MID_SEND_ERR";

      public static final String EVENT_ON_HTTP_GET_USER_TEAM_LIST_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_GET_USER_TEAM_LIST_SUCCESS";
      public static final String EVENT_ON_HTTP_GET_USER_TEAM_LIST_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_GET_USER_TEAM_LIST_ERR";

      public static final String EVENT_ON_HTTP_GET_USER_UAV_LIST_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_GET_USER_UAV_LIST_SUCCESS";
      public static final String EVENT_ON_HTTP_GET_USER_UAV_LIST_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_GET_USER_UAV_LIST_ERR";

      /**
       * ADD_LAND here and REMOVE_LAND below keep MEASURE in their names, while the methods class
       * uses METHOD_ON_ADD_LAND and METHOD_ON_REMOVE_LAND without it.
       */
      public static final String EVENT_ON_HTTP_MEASURE_ADD_LAND_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MEASURE_ADD_LAND_SUCCESS";
      public static final String EVENT_ON_HTTP_MEASURE_ADD_LAND_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MEASURE_ADD_LAND_ERR";

      public static final String EVENT_ON_HTTP_MEASURE_REMOVE_LAND_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MEASURE_REMOVE_LAND_SUCCESS";
      public static final String EVENT_ON_HTTP_MEASURE_REMOVE_LAND_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MEASURE_REMOVE_LAND_ERR";

      public static final String EVENT_ON_HTTP_MEASURE_LAND_DETAIL_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MEASURE_LAND_DETAIL_SUCCESS";
      public static final String EVENT_ON_HTTP_MEASURE_LAND_DETAIL_ERROR = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MEASURE_LAND_DETAIL_ERROR";

      /**
       * In both families, the MY_LANDLIST and TEAM_LANDLIST failure keys end in ERROR. The methods
       * class uses different stems for these lists, METHOD_ON_GET_MY_LAND and
       * METHOD_ON_GET_TEAM_LAND.
       */
      public static final String EVENT_ON_HTTP_MEASURE_MY_LANDLIST_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MEASURE_MY_LANDLIST_SUCCESS";
      public static final String EVENT_ON_HTTP_MEASURE_MY_LANDLIST_ERROR = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MEASURE_MY_LANDLIST_ERROR";

      public static final String EVENT_ON_HTTP_MEASURE_TEAM_LANDLIST_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MEASURE_TEAM_LANDLIST_SUCCESS";
      public static final String EVENT_ON_HTTP_MEASURE_TEAM_LANDLIST_ERROR = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MEASURE_TEAM_LANDLIST_ERROR";

      /**
       * ENG_PAR_GET_EXT_ACK and ENG_PAR_REQ, further down, share only the text through ENG_PAR_.
       * Each has its own METHOD_ON_MSG_ key with the same stem.
       */
      public static final String EVENT_ON_HTTP_MSG_ENG_PAR_GET_EXT_ACK_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_ENG_PAR_GET_EXT_ACK_SUCCESS";
      public static final String EVENT_ON_HTTP_MSG_ENG_PAR_GET_EXT_ACK_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_ENG_PAR_GET_EXT_ACK_ERR";

      public static final String EVENT_ON_HTTP_MSG_ESC_PAR_REQ_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_ESC_PAR_REQ_SUCCESS";
      public static final String EVENT_ON_HTTP_MSG_ESC_PAR_REQ_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_ESC_PAR_REQ_ERR";

      /**
       * Stem words differ across categories here. The INNER family has CONTROL_PAR_REQ and
       * CONTROL_PAR_SET; this family has CONTROL_PAR_REQ and CONTROL_PAR_UP; the methods class has
       * METHOD_ON_MSG_CONTROL_REQ and METHOD_ON_MSG_CONTROL_UP without PAR. Only the REQ stem
       * lines up between the two event families.
       */
      public static final String EVENT_ON_HTTP_MSG_CONTROL_PAR_REQ_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_CONTROL_PAR_REQ_SUCCESS";
      public static final String EVENT_ON_HTTP_MSG_CONTROL_PAR_REQ_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_CONTROL_PAR_REQ_ERR";

      public static final String EVENT_ON_HTTP_MSG_CONTROL_PAR_UP_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_CONTROL_PAR_UP_SUCCESS";
      public static final String EVENT_ON_HTTP_MSG_CONTROL_PAR_UP_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_CONTROL_PAR_UP_ERR";

      public static final String EVENT_ON_HTTP_MSG_ENG_PAR_REQ_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_ENG_PAR_REQ_SUCCESS";
      public static final String EVENT_ON_HTTP_MSG_ENG_PAR_REQ_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_ENG_PAR_REQ_ERR";

      /**
       * AIR_FRAME_PAR has REQ and UP pairs here, and METHOD_ON_MSG_AIR_FRAME_PAR_REQ and
       * METHOD_ON_MSG_AIR_FRAME_PAR_UP in the methods class. Because REQ and UP follow the stem, a
       * prefix test through AIR_FRAME_PAR_ covers all four event keys in this family.
       */
      public static final String EVENT_ON_HTTP_MSG_AIR_FRAME_PAR_REQ_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_AIR_FRAME_PAR_REQ_SUCCESS";
      public static final String EVENT_ON_HTTP_MSG_AIR_FRAME_PAR_REQ_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_AIR_FRAME_PAR_REQ_ERR";

      public static final String EVENT_ON_HTTP_MSG_AIR_FRAME_PAR_UP_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_AIR_FRAME_PAR_UP_SUCCESS";
      public static final String EVENT_ON_HTTP_MSG_AIR_FRAME_PAR_UP_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_AIR_FRAME_PAR_UP_ERR";

      /**
       * GAIN_PAR here, and IDLE_PAR and LIMIT below, follow the same REQ and UP layout, each with
       * matching METHOD_ON_MSG_ keys, for example METHOD_ON_MSG_GAIN_PAR_REQ and
       * METHOD_ON_MSG_GAIN_PAR_UP.
       */
      public static final String EVENT_ON_HTTP_MSG_GAIN_PAR_REQ_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_GAIN_PAR_REQ_SUCCESS";
      public static final String EVENT_ON_HTTP_MSG_GAIN_PAR_REQ_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_GAIN_PAR_REQ_ERR";

      public static final String EVENT_ON_HTTP_MSG_GAIN_PAR_UP_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_GAIN_PAR_UP_SUCCESS";
      public static final String EVENT_ON_HTTP_MSG_GAIN_PAR_UP_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_GAIN_PAR_UP_ERR";

      public static final String EVENT_ON_HTTP_MSG_IDLE_PAR_REQ_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_IDLE_PAR_REQ_SUCCESS";
      public static final String EVENT_ON_HTTP_MSG_IDLE_PAR_REQ_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_IDLE_PAR_REQ_ERR";

      public static final String EVENT_ON_HTTP_MSG_IDLE_PAR_UP_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_IDLE_PAR_UP_SUCCESS";
      public static final String EVENT_ON_HTTP_MSG_IDLE_PAR_UP_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_IDLE_PAR_UP_ERR";

      /**
       * LIMIT has no PAR word, unlike its neighbours, so its method keys are
       * METHOD_ON_MSG_LIMIT_REQ and METHOD_ON_MSG_LIMIT_UP.
       */
      public static final String EVENT_ON_HTTP_MSG_LIMIT_REQ_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_LIMIT_REQ_SUCCESS";
      public static final String EVENT_ON_HTTP_MSG_LIMIT_REQ_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_LIMIT_REQ_ERR";

      public static final String EVENT_ON_HTTP_MSG_LIMIT_UP_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_LIMIT_UP_SUCCESS";
      public static final String EVENT_ON_HTTP_MSG_LIMIT_UP_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_LIMIT_UP_ERR";

      /**
       * EXT_RSE_ND is written the same way in the INNER pair, in this pair and in
       * METHOD_ON_MSG_EXT_RSE_ND, so the three line up by text.
       */
      public static final String EVENT_ON_HTTP_MSG_EXT_RSE_ND_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_EXT_RSE_ND_SUCCESS";
      public static final String EVENT_ON_HTTP_MSG_EXT_RSE_ND_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_EXT_RSE_ND_ERR";

      /**
       * GCS_MID_REQ and GCS_EXT_REQ differ only in MID against EXT, and each has a METHOD_ON_MSG_
       * key with the same stem. A prefix test through MSG_GCS_ covers both pairs.
       */
      public static final String EVENT_ON_HTTP_MSG_GCS_MID_REQ_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_GCS_MID_REQ_SUCCESS";
      public static final String EVENT_ON_HTTP_MSG_GCS_MID_REQ_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_GCS_MID_REQ_ERR";

      public static final String EVENT_ON_HTTP_MSG_GCS_EXT_REQ_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_GCS_EXT_REQ_SUCCESS";
      public static final String EVENT_ON_HTTP_MSG_GCS_EXT_REQ_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_GCS_EXT_REQ_ERR";

      public static final String EVENT_ON_HTTP_MSG_AVOID_REQ_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.method.EVENT_ON_HTTP_MSG_AVOID_REQ_SUCCESS";
      public static final String EVENT_ON_HTTP_MSG_AVOID_REQ_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.method.EVENT_ON_HTTP_MSG_AVOID_REQ_ERR";

      public static final String EVENT_ON_HTTP_MSG_AVOID_PARAMS_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.method.EVENT_ON_HTTP_MSG_AVOID_PARAMS_SUCCESS";
      public static final String EVENT_ON_HTTP_MSG_AVOID_PARAMS_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.method.EVENT_ON_HTTP_MSG_AVOID_PARAMS_ERR";

      public static final String EVENT_ON_HTTP_MSG_AVOID_SW_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.method.EVENT_ON_HTTP_MSG_AVOID_SW_SUCCESS";
      public static final String EVENT_ON_HTTP_MSG_AVOID_SW_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.method.EVENT_ON_HTTP_MSG_AVOID_SW_ERR";

      /**
       * ACK_NAV_PARA has METHOD_ON_MSG_ACK_NAV_PARA as its method key. The similar ACK_AVOID_PARA
       * stem exists only as METHOD_ON_MSG_ACK_AVOID_PARA, while the event keys with AVOID use the
       * stems AVOID_REQ, AVOID_PARAMS and AVOID_SW.
       */
      public static final String EVENT_ON_HTTP_MSG_ACK_NAV_PARA_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.method.EVENT_ON_HTTP_MSG_ACK_NAV_PARA_SUCCESS";
      public static final String EVENT_ON_HTTP_MSG_ACK_NAV_PARA_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.method.EVENT_ON_HTTP_MSG_ACK_NAV_PARA_ERR";

      /**
       * Its success partner, EVENT_ON_HTTP_MSG_POSITION_REQ_SUCCESS, is declared further down
       * among the keys written as two joined literals. The methods class has
       * METHOD_ON_MSG_POSITION_REQ.
       */
      public static final String EVENT_ON_HTTP_MSG_POSITION_REQ_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.method.EVENT_ON_HTTP_MSG_POSITION_REQ_ERR";

      public static final String EVENT_ON_HTTP_GET_QIANXUN_SERVICE_PACK_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_GET_QIANXUN_SERVICE_PACK_SUCCESS";
      public static final String EVENT_ON_HTTP_GET_QIANXUN_SERVICE_PACK_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_GET_QIANXUN_SERVICE_PACK_ERR";

      public static final String EVENT_ON_HTTP_GET_UAV_AND_BASE_INFO_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_GET_UAV_AND_BASE_INFO_SUCCESS";
      public static final String EVENT_ON_HTTP_GET_UAV_AND_BASE_INFO_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_GET_UAV_AND_BASE_INFO_ERR";

      /**
       * AFN_CURRENT_ENK recurs in the INNER pair and in METHOD_ON_MSG_AFN_CURRENT_ENK. It is
       * unrelated by text to the keys that end in CURRENT, because CURRENT sits in the middle of
       * this stem.
       */
      public static final String EVENT_ON_HTTP_MSG_AFN_CURRENT_ENK_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_AFN_CURRENT_ENK_SUCCESS";
      public static final String EVENT_ON_HTTP_MSG_AFN_CURRENT_ENK_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_AFN_CURRENT_ENK_ERR";

      /**
       * AGR_PAR follows the REQ and UP layout, here with UP first, and matches
       * METHOD_ON_MSG_AGR_PAR_UP and METHOD_ON_MSG_AGR_PAR_REQ.
       */
      public static final String EVENT_ON_HTTP_MSG_AGR_PAR_UP_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_AGR_PAR_UP_SUCCESS";
      public static final String EVENT_ON_HTTP_MSG_AGR_PAR_UP_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_AGR_PAR_UP_ERR";

      public static final String EVENT_ON_HTTP_MSG_AGR_PAR_REQ_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_AGR_PAR_REQ_SUCCESS";
      public static final String EVENT_ON_HTTP_MSG_AGR_PAR_REQ_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_AGR_PAR_REQ_ERR";

      /**
       * ACC_CALI_COM, GYR_ACC_COM, GYR_ACC_ENABLE, GYR_ACC_DISABLE and MAG_CALI_COM each have a
       * METHOD_ON_MSG_ key, but the methods class splits MAG_CALI_COM into
       * METHOD_ON_MSG_MAG_CALI_COM_START and _STOP. GYR_ACC_ is shared by three of these stems, so
       * a prefix test through it covers six keys.
       */
      public static final String EVENT_ON_HTTP_MSG_ACC_CALI_COM_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.method.EVENT_ON_HTTP_MSG_ACC_CALI_COM_SUCCESS";
      public static final String EVENT_ON_HTTP_MSG_ACC_CALI_COM_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.method.EVENT_ON_HTTP_MSG_ACC_CALI_COM_ERR";

      public static final String EVENT_ON_HTTP_MSG_GYR_ACC_COM_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.method.EVENT_ON_HTTP_MSG_GYR_ACC_COM_SUCCESS";
      public static final String EVENT_ON_HTTP_MSG_GYR_ACC_COM_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.method.EVENT_ON_HTTP_MSG_GYR_ACC_COM_ERR";

      public static final String EVENT_ON_HTTP_MSG_GYR_ACC_ENABLE_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.method.EVENT_ON_HTTP_MSG_GYR_ACC_ENABLE_SUCCESS";
      public static final String EVENT_ON_HTTP_MSG_GYR_ACC_ENABLE_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.method.EVENT_ON_HTTP_MSG_GYR_ACC_ENABLE_ERR";

      public static final String EVENT_ON_HTTP_MSG_GYR_ACC_DISABLE_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.method.EVENT_ON_HTTP_MSG_GYR_ACC_DISABLE_SUCCESS";
      public static final String EVENT_ON_HTTP_MSG_GYR_ACC_DISABLE_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.method.EVENT_ON_HTTP_MSG_GYR_ACC_DISABLE_ERR";

      public static final String EVENT_ON_HTTP_MSG_MAG_CALI_COM_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.method.EVENT_ON_HTTP_MSG_MAG_CALI_COM_SUCCESS";
      public static final String EVENT_ON_HTTP_MSG_MAG_CALI_COM_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.method.EVENT_ON_HTTP_MSG_MAG_CALI_COM_ERR";

      public static final String EVENT_ON_HTTP_MSG_IMU_GPS_DGNS_POS_UP_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.method.EVENT_ON_HTTP_MSG_IMU_GPS_DGNS_POS_UP_SUCCESS";
      public static final String EVENT_ON_HTTP_MSG_IMU_GPS_DGNS_POS_UP_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.method.EVENT_ON_HTTP_MSG_IMU_GPS_DGNS_POS_UP_ERR";

        /**
         * Written as two literals joined with +. The compiler folds them into one string, so the
         * value is exactly as if written whole. UPLOAD_OFFLINE_DATA also appears in
         * METHOD_GET_UPLOAD_OFFLINE_DATA_PROGRESS and METHOD_START_UPLOAD_OFFLINE_DATA.
         */
        public static final String EVENT_ON_UPLOAD_OFFLINE_DATA_PROGRESS = "app.tech.efy.businessmoduleutils.V1.0.1.method" +".EVENT_ON_UPLOAD_OFFLINE_DATA_PROGRESS";

        public static final String EVENT_ON_HTTP_USER_LOGIN_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event" +".EVENT_ON_HTTP_USER_LOGIN_SUCCESS";
        public static final String EVENT_ON_HTTP_USER_LOGIN_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event" +".EVENT_ON_HTTP_USER_LOGIN_ERR";
        public static final String EVENT_ON_PUSH_PAY_ORDER_INFO = "app.tech.efy.businessmoduleutils.V1.0.1.event" +".EVENT_ON_PUSH_PAY_ORDER_INFO";

        public static final String EVENT_ON_HTTP_UPDATE_USER_TEAM_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event" +".EVENT_ON_HTTP_UPDATE_USER_TEAM_SUCCESS";
        public static final String EVENT_ON_HTTP_UPDATE_USER_TEAM_ERROR = "app.tech.efy.businessmoduleutils.V1.0.1.event" +".EVENT_ON_HTTP_UPDATE_USER_TEAM_ERROR";

        /**
         * Starts the EVENT_ON_MQTT_ keys. The MQTT_CONNECT pair lists ERR first. The subscription
         * keys after it come in pairs for UAV, BASE_SN and BASE, as set out beside the INNER MQTT
         * keys.
         */
        public static final String EVENT_ON_MQTT_CONNECT_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event" +".EVENT_ON_MQTT_CONNECT_ERR";
        public static final String EVENT_ON_MQTT_CONNECT_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event" +".EVENT_ON_MQTT_CONNECT_SUCCESS";
        public static final String EVENT_ON_MQTT_UAV_SUBSCRIBE_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event" +".EVENT_ON_MQTT_UAV_SUBSCRIBE_SUCCESS";
        public static final String EVENT_ON_MQTT_UAV_SUBSCRIBE_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event" +".EVENT_ON_MQTT_UAV_SUBSCRIBE_ERR";
        public static final String EVENT_ON_MQTT_UAV_DISSUBSCRIBE_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event" +".EVENT_ON_MQTT_UAV_DISSUBSCRIBE_SUCCESS";
        public static final String EVENT_ON_MQTT_UAV_DISSUBSCRIBE_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event" +".EVENT_ON_MQTT_UAV_DISSUBSCRIBE_ERR";

        public static final String EVENT_ON_MQTT_BASE_SN_SUBSCRIBE_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event" +".EVENT_ON_MQTT_BASE_SN_SUBSCRIBE_SUCCESS";
        public static final String EVENT_ON_MQTT_BASE_SN_SUBSCRIBE_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event" +".EVENT_ON_MQTT_BASE_SN_SUBSCRIBE_ERR";
        public static final String EVENT_ON_MQTT_BASE_SN_DISSUBSCRIBE_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event" +".EVENT_ON_MQTT_BASE_SN_DISSUBSCRIBE_SUCCESS";
        public static final String EVENT_ON_MQTT_BASE_SN_DISSUBSCRIBE_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event" +".EVENT_ON_MQTT_BASE_SN_DISSUBSCRIBE_ERR";

        public static final String EVENT_ON_MQTT_BASE_DISSUBSCRIBE_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event" +".EVENT_ON_MQTT_BASE_DISSUBSCRIBE_SUCCESS";
        public static final String EVENT_ON_MQTT_BASE_DISSUBSCRIBE_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event" +".EVENT_ON_MQTT_BASE_DISSUBSCRIBE_ERR";

        /**
         * Leaves out both INNER and ON, so it is six characters shorter than
         * EVENT_INNER_TCP_OFFLINE_RECEIVE_RTCM_MESSAGE (INNER plus its underscore) and does not
         * equal it, though everything after the family word matches.
         */
        public static final String EVENT_TCP_OFFLINE_RECEIVE_RTCM_MESSAGE = "app.tech.efy.businessmoduleutils.V1.0.1.event" +".EVENT_TCP_OFFLINE_RECEIVE_RTCM_MESSAGE";
        /**
         * OFFLINE_ERR, OFFLINE_TCP_SUCCESS and OFFLINE_BASE_ERR have three different stems, so no
         * success key here shares a stem with either failure key.
         */
        public static final String EVENT_ON_OFFLINE_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event" +".EVENT_ON_OFFLINE_ERR";
        public static final String EVENT_ON_OFFLINE_TCP_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event" +".EVENT_ON_OFFLINE_TCP_SUCCESS";

        public static final String EVENT_ON_OFFLINE_BASE_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event" +".EVENT_ON_OFFLINE_BASE_ERR";

        /**
         * UAV_MAP, UAV_STATIC_DETAIL and UAV_CURRENT_DETAIL end in UPDATA. Only
         * UAV_CURRENT_DETAIL_UPDATA has an INNER key with the same stem,
         * EVENT_INNER_UAV_CURRENT_DETAIL_UPDATA.
         */
        public static final String EVENT_ON_UAV_MAP_UPDATA = "app.tech.efy.businessmoduleutils.V1.0.1.event" +".EVENT_ON_UAV_MAP_UPDATA";
        public static final String EVENT_ON_UAV_STATIC_DETAIL_UPDATA = "app.tech.efy.businessmoduleutils.V1.0.1.event" +".EVENT_ON_UAV_STATIC_DETAIL_UPDATA";
        public static final String EVENT_ON_UAV_CURRENT_DETAIL_UPDATA = "app.tech.efy.businessmoduleutils.V1.0.1.event" +".EVENT_ON_UAV_CURRENT_DETAIL_UPDATA";

        /**
         * Named like METHOD_ON_TEST in the methods class, but that value has method after the
         * version and METHOD_ON_TEST as its tail, so the two strings differ.
         */
        public static final String EVENT_ON_TEST = "app.tech.efy.businessmoduleutils.V1.0.1.event" +".EVENT_ON_TEST";

        /**
         * Eight keys share the text through EVENT_ON_UPDATE_: PERCENT, STATE, SUCCESS,
         * NODE_SUCCESS, DEVICE_ONLINE, DEVICE_OFFLINE, ERR and DEVICE_DOWNLOAD_SUCCESS. The
         * methods class has METHOD_ON_UPDATE_START and METHOD_ON_UPDATE_STOP, plus SCAN variants,
         * with the same UPDATE word.
         */
        public static final String EVENT_ON_UPDATE_PERCENT = "app.tech.efy.businessmoduleutils.V1.0.1.event" +".EVENT_ON_UPDATE_PERCENT";
        public static final String EVENT_ON_UPDATE_STATE = "app.tech.efy.businessmoduleutils.V1.0.1.event" +".EVENT_ON_UPDATE_STATE";
        public static final String EVENT_ON_UPDATE_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event" +".EVENT_ON_UPDATE_SUCCESS";
        /**
         * NODE_SUCCESS and DEVICE_DOWNLOAD_SUCCESS end like SUCCESS but do not start with its
         * text, so an equality or prefix test on the SUCCESS key matches neither.
         */
        public static final String EVENT_ON_UPDATE_NODE_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event" +".EVENT_ON_UPDATE_NODE_SUCCESS";
        public static final String EVENT_ON_UPDATE_DEVICE_ONLINE = "app.tech.efy.businessmoduleutils.V1.0.1.event" +".EVENT_ON_UPDATE_DEVICE_ONLINE";
        public static final String EVENT_ON_UPDATE_DEVICE_OFFLINE = "app.tech.efy.businessmoduleutils.V1.0.1.event" +".EVENT_ON_UPDATE_DEVICE_OFFLINE";
        public static final String EVENT_ON_UPDATE_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event" +".EVENT_ON_UPDATE_ERR";
        public static final String EVENT_ON_UPDATE_DEVICE_DOWNLOAD_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event" +".EVENT_ON_UPDATE_DEVICE_DOWNLOAD_SUCCESS";
        /**
         * The QUERY_DEVICE_VERSION pair differs from the INNER UAV_DEVICE_VERSION keys by more
         * than the family word: QUERY takes the place of HTTP_UAV.
         */
        public static final String EVENT_ON_QUERY_DEVICE_VERSION_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event" +".EVENT_ON_QUERY_DEVICE_VERSION_SUCCESS";
        public static final String EVENT_ON_QUERY_DEVICE_VERSION_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event" +".EVENT_ON_QUERY_DEVICE_VERSION_ERR";

        /**
         * MAG_CALI_CURRENT matches the INNER key with the same stem. EVENT_ON_MAG_CURRENT a few
         * lines down lacks CALI, so its text is shorter and does not prefix-match this one.
         */
        public static final String EVENT_ON_MAG_CALI_CURRENT = "app.tech.efy.businessmoduleutils.V1.0.1.event" +".EVENT_ON_MAG_CALI_CURRENT";
        /**
         * UNENABLE_ADJUST has METHOD_ON_UNENABLE_ADJUST as its method key. Its text does not start
         * with ENABLE_ADJUST's, so prefix tests on one miss the other.
         */
        public static final String EVENT_ON_HTTP_UNENABLE_ADJUST_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event" +".EVENT_ON_HTTP_UNENABLE_ADJUST_SUCCESS";
        public static final String EVENT_ON_HTTP_UNENABLE_ADJUST_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event" +".EVENT_ON_HTTP_UNENABLE_ADJUST_ERR";
        public static final String EVENT_ON_IMU_CURRENT = "app.tech.efy.businessmoduleutils.V1.0.1.event" +".EVENT_ON_IMU_CURRENT";
        public static final String EVENT_ON_MAG_CURRENT = "app.tech.efy.businessmoduleutils.V1.0.1.event" +".EVENT_ON_MAG_CURRENT";
        /**
         * Split literals join the same way as single ones, so this key equals the text written
         * whole:
         * app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_UPDATE_MY_POSITION_SUCCESS.
         */
        public static final String EVENT_ON_HTTP_UPDATE_MY_POSITION_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event" +".EVENT_ON_HTTP_UPDATE_MY_POSITION_SUCCESS";
        public static final String EVENT_ON_HTTP_UPDATE_MY_POSITION_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event" +".EVENT_ON_HTTP_UPDATE_MY_POSITION_ERR";
        public static final String EVENT_ON_HTTP_UPDATE_MY_SUGGESTION_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event" +".EVENT_ON_HTTP_UPDATE_MY_SUGGESTION_SUCCESS";
        public static final String EVENT_ON_HTTP_UPDATE_MY_SUGGESTION_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event" +".EVENT_ON_HTTP_UPDATE_MY_SUGGESTION_ERR";
        /**
         * POSITION_REQ success key. Its ERR partner appears earlier beside the ACK_NAV_PARA keys,
         * and only the shared stem links the two.
         */
        public static final String EVENT_ON_HTTP_MSG_POSITION_REQ_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.method" +".EVENT_ON_HTTP_MSG_POSITION_REQ_SUCCESS";
        public static final String EVENT_ON_HTTP_MSG_UP_NAV_PARA_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.method" +".EVENT_ON_HTTP_MSG_UP_NAV_PARA_SUCCESS";
        public static final String EVENT_ON_HTTP_MSG_UP_NAV_PARA_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.method" +".EVENT_ON_HTTP_MSG_UP_NAV_PARA_ERR";
        /**
         * SAFETY_REQ pair. The SAFETY_UP success key is a few lines down and its failure key is in
         * the later failure group. The methods class has METHOD_ON_MSG_SAFETY_REQ and
         * METHOD_ON_MSG_SAFETY_UP.
         */
        public static final String EVENT_ON_HTTP_MSG_SAFETY_REQ_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event" +".EVENT_ON_HTTP_MSG_SAFETY_REQ_SUCCESS";
        public static final String EVENT_ON_HTTP_MSG_SAFETY_REQ_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event" +".EVENT_ON_HTTP_MSG_SAFETY_REQ_ERR";
        /**
         * The success keys for SER_PAR_REQ, ULTRO_REQ, SAFETY_UP, SER_PAR_UP and ULTRO_UP are
         * grouped here, and their ERR partners are grouped below in a different order. The pairing
         * rests only on the shared stems.
         */
        public static final String EVENT_ON_HTTP_MSG_SER_PAR_REQ_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event" +".EVENT_ON_HTTP_MSG_SER_PAR_REQ_SUCCESS";
        public static final String EVENT_ON_HTTP_MSG_ULTRO_REQ_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event" +".EVENT_ON_HTTP_MSG_ULTRO_REQ_SUCCESS";
        public static final String EVENT_ON_HTTP_MSG_SAFETY_UP_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event" +".EVENT_ON_HTTP_MSG_SAFETY_UP_SUCCESS";
        public static final String EVENT_ON_HTTP_MSG_SER_PAR_UP_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event" +".EVENT_ON_HTTP_MSG_SER_PAR_UP_SUCCESS";
        public static final String EVENT_ON_HTTP_MSG_ULTRO_UP_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event" +".EVENT_ON_HTTP_MSG_ULTRO_UP_SUCCESS";
        /**
         * STOP_WATER_CAL contains WATER_CAL but does not start with it, so a prefix test on the
         * WATER_CAL keys misses the STOP ones. The methods class uses
         * METHOD_ON_MSG_WATER_CAL_START and _STOP, with STOP at the end instead.
         */
        public static final String EVENT_ON_HTTP_STOP_WATER_CAL_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event" +".EVENT_ON_HTTP_STOP_WATER_CAL_SUCCESS";
        public static final String EVENT_ON_HTTP_WATER_CAL_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event" +".EVENT_ON_HTTP_WATER_CAL_SUCCESS";

        public static final String EVENT_ON_HTTP_MSG_SAFETY_UP_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event" +".EVENT_ON_HTTP_MSG_SAFETY_UP_ERR";
        public static final String EVENT_ON_HTTP_MSG_SER_PAR_REQ_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event" +".EVENT_ON_HTTP_MSG_SER_PAR_REQ_ERR";
        public static final String EVENT_ON_HTTP_MSG_ULTRO_REQ_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event" +".EVENT_ON_HTTP_MSG_ULTRO_REQ_ERR";
        public static final String EVENT_ON_HTTP_MSG_SER_PAR_UP_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event" +".EVENT_ON_HTTP_MSG_SER_PAR_UP_ERR";
        public static final String EVENT_ON_HTTP_MSG_ULTRO_UP_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event" +".EVENT_ON_HTTP_MSG_ULTRO_UP_ERR";
        public static final String EVENT_ON_HTTP_WATER_ASK_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event" +".EVENT_ON_HTTP_WATER_ASK_SUCCESS";
        public static final String EVENT_ON_HTTP_WATER_ASK_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event" +".EVENT_ON_HTTP_WATER_ASK_ERR";
        public static final String EVENT_ON_HTTP_WATER_CAL_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event" +".EVENT_ON_HTTP_WATER_CAL_ERR";
        public static final String EVENT_ON_HTTP_STOP_WATER_CAL_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event" +".EVENT_ON_HTTP_STOP_WATER_CAL_ERR";

        /**
         * SERVO_CURRENT mirrors EVENT_INNER_SERVO_CURRENT; neither carries an outcome suffix.
         */
        public static final String EVENT_ON_SERVO_CURRENT = "app.tech.efy.businessmoduleutils.V1.0.1.event" +".EVENT_ON_SERVO_CURRENT";
        public static final String EVENT_ON_HTTP_RECORD_TEAMS_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event" +".EVENT_ON_HTTP_RECORD_TEAMS_SUCCESS";
        public static final String EVENT_ON_HTTP_RECORD_TEAMS_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event" +".EVENT_ON_HTTP_RECORD_TEAMS_ERR";
        public static final String EVENT_ON_HTTP_VERTIFY_CONFIGURE_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event" +".EVENT_ON_HTTP_VERTIFY_CONFIGURE_SUCCESS";
        public static final String EVENT_ON_HTTP_VERTIFY_CONFIGURE_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event" +".EVENT_ON_HTTP_VERTIFY_CONFIGURE_ERR";

        /**
         * The RETURN_REP and RETURN_UP pairs share the text through MSG_RETURN_, four keys, and
         * match METHOD_ON_MSG_RETURN_REP and METHOD_ON_MSG_RETURN_UP.
         */
        public static final String EVENT_ON_HTTP_MSG_RETURN_REP_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event" +".EVENT_ON_HTTP_MSG_RETURN_REP_SUCCESS";
        public static final String EVENT_ON_HTTP_MSG_RETURN_REP_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event" +".EVENT_ON_HTTP_MSG_RETURN_REP_ERR";
        public static final String EVENT_ON_HTTP_MSG_RETURN_UP_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event" +".EVENT_ON_HTTP_MSG_RETURN_UP_SUCCESS";
        public static final String EVENT_ON_HTTP_MSG_RETURN_UP_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event" +".EVENT_ON_HTTP_MSG_RETURN_UP_ERR";

        /**
         * UNENABLE_SER's text does not start with ENABLE_SER's, so the two stems stay apart under
         * prefix tests.
         */
        public static final String EVENT_ON_HTTP_UNENABLE_SER_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event" +".EVENT_ON_HTTP_UNENABLE_SER_SUCCESS";
        public static final String EVENT_ON_HTTP_UNENABLE_SER_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event" +".EVENT_ON_HTTP_UNENABLE_SER_ERR";

    }

    /**
     * Holds the method keys, each a single literal or two joined literals with V1.0.1 written in,
     * so none of them reads Version. Many stems line up with event pairs, such as
     * METHOD_ON_FLIGHT_CREATE_TASK with EVENT_ON_HTTP_FLIGHT_CREATE_TASK_SUCCESS and _ERR. Nothing
     * in these classes links a method key to its events in code; the link is by name only.
     */
    public static class BusinessModuleComponentMethods{
        public static final String METHOD_GET_UPLOAD_OFFLINE_DATA_PROGRESS = "app.tech.efy.businessmoduleutils.V1.0.1.method" +".METHOD_GET_UPLOAD_OFFLINE_DATA_PROGRESS";

        public static final String METHOD_ON_ADD_LAND = "app.tech.efy.businessmoduleutils.V1.0.1.method" +".METHOD_ON_ADD_LAND";

        public static final String METHOD_ON_BASE_SET_RADIO_ID = "app.tech.efy.businessmoduleutils.V1.0.1.method" +".METHOD_ON_BASE_SET_RADIO_ID";
        public static final String METHOD_ON_BASE_STATIC_INFO = "app.tech.efy.businessmoduleutils.V1.0.1.event" +".METHOD_ON_BASE_STATIC_INFO";

        public static final String METHOD_ON_FLIGHT_CONTROL_PANNEL = "app.tech.efy.businessmoduleutils.V1.0.1.method" +".METHOD_ON_FLIGHT_CONTROL_PANNEL";
        public static final String METHOD_ON_FLIGHT_COMPLETE_SORTIE = "app.tech.efy.businessmoduleutils.V1.0.1.method" +".METHOD_ON_FLIGHT_COMPLETE_SORTIE";
        /**
         * DISSELECT_UAV, DISSELECT_BASE and DISSELECT_BASE_SN mirror the SELECT_ keys further
         * down. In both sets the BASE key's text is a prefix of the BASE_SN key's, for example
         * METHOD_ON_SELECT_BASE of METHOD_ON_SELECT_BASE_SN, so only equality keeps them apart.
         * SELECT's text is not a prefix of DISSELECT's.
         */
        public static final String METHOD_ON_DISSELECT_UAV = "app.tech.efy.businessmoduleutils.V1.0.1.method" +".METHOD_ON_DISSELECT_UAV";
        public static final String METHOD_ON_DISSELECT_BASE = "app.tech.efy.businessmoduleutils.V1.0.1.method" +".METHOD_ON_DISSELECT_BASE";
        public static final String METHOD_ON_DISSELECT_BASE_SN = "app.tech.efy.businessmoduleutils.V1.0.1.method" +".METHOD_ON_DISSELECT_BASE_SN";

        public static final String METHOD_ON_BT_CONNECTED = "app.tech.efy.businessmoduleutils.V1.0.1.method" +".METHOD_ON_BT_CONNECTED";
        public static final String METHOD_ON_BT_SENDCMD = "app.tech.efy.businessmoduleutils.V1.0.1" +".METHOD_ON_BT_SENDCMD";

        /**
         * BASE_TYPE_CHANGE and BASE_REFERANCE_POINT match the stems of the EVENT_ON_BASE_ pairs
         * with the same words. The matching INNER pairs add HTTP.
         */
        public static final String METHOD_ON_BASE_TYPE_CHANGE = "app.tech.efy.businessmoduleutils.V1.0.1.method" +".METHOD_ON_BASE_TYPE_CHANGE";
        public static final String METHOD_ON_BASE_REFERANCE_POINT = "app.tech.efy.businessmoduleutils.V1.0.1.method" +".METHOD_ON_BASE_REFERANCE_POINT";

        /**
         * The ADJUST keys are spread out: ENABLE_ADJUST here, FINISH_ADJUST two keys on and
         * UNENABLE_ADJUST much further down. A prefix test through METHOD_ON_ENABLE_ catches
         * ENABLE_ADJUST and ENABLE_SER but neither of the others.
         */
        public static final String METHOD_ON_ENABLE_ADJUST = "app.tech.efy.businessmoduleutils.V1.0.1.method" +".METHOD_ON_ENABLE_ADJUST";

        public static final String METHOD_ON_CASE_LINK_BASE = "app.tech.efy.businessmoduleutils.V1.0.1.method" +".METHOD_ON_CASE_LINK_BASE";
        public static final String METHOD_ON_FINISH_ADJUST = "app.tech.efy.businessmoduleutils.V1.0.1.method" +".METHOD_ON_FINISH_ADJUST";

        public static final String METHOD_ON_ENABLE_SER = "app.tech.efy.businessmoduleutils.V1.0.1.method" +".METHOD_ON_ENABLE_SER";
        public static final String METHOD_ON_FINISH_SER = "app.tech.efy.businessmoduleutils.V1.0.1.method" +".METHOD_ON_FINISH_SER";

        /**
         * GET_IS_USED_BASE and SET_IS_USED_BASE differ only in GET against SET. The event keys use
         * BASE_SET_IS_USED_BASE and FLIGHT_IS_USED_BASE, so only the SET key has an event stem
         * spelled the same way.
         */
        public static final String METHOD_ON_BASE_GET_IS_USED_BASE = "app.tech.efy.businessmoduleutils.V1.0.1.method" +".METHOD_ON_BASE_GET_IS_USED_BASE";
        public static final String METHOD_ON_BASE_SET_IS_USED_BASE = "app.tech.efy.businessmoduleutils.V1.0.1.method" +".METHOD_ON_BASE_SET_IS_USED_BASE";

        public static final String METHOD_ON_BASE_QIANXUN = "app.tech.efy.businessmoduleutils.V1.0.1.method" +".METHOD_ON_BASE_QIANXUN";

        public static final String METHOD_ON_ACTIVE_QIANXUN_SERVICE = "app.tech.efy.businessmoduleutils.V1.0.1.method" +".METHOD_ON_ACTIVE_QIANXUN_SERVICE";

        public static final String METHOD_ON_TEST = "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_TEST";

        /**
         * Seven keys share the text through METHOD_ON_UPDATE_: MY_POSITION_START and _STOP,
         * SCAN_START and _STOP, USER_TEAM, and plain START and STOP. Only equality separates them.
         */
        public static final String METHOD_ON_UPDATE_MY_POSITION_START = "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_UPDATE_MY_POSITION_START";
        public static final String METHOD_ON_UPDATE_MY_POSITION_STOP = "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_UPDATE_MY_POSITION_STOP";

        public static final String METHOD_ON_UPDATE_SCAN_START = "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_UPDATE_SCAN_START";
        public static final String METHOD_ON_UPDATE_SCAN_STOP = "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_UPDATE_SCAN_STOP";

        public static final String METHOD_ON_UPDATE_USER_TEAM = "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_UPDATE_USER_TEAM";

        /**
         * METHOD_ON_UPDATE_START's text is not a prefix of the SCAN or MY_POSITION start keys,
         * because in those the word after UPDATE_ is not START.
         */
        public static final String METHOD_ON_UPDATE_START = "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_UPDATE_START";
        public static final String METHOD_ON_UPDATE_STOP = "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_UPDATE_STOP";

        public static final String METHOD_ON_REMOVE_LAND = "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_REMOVE_LAND";

        public static final String METHOD_ON_SELECT_BASE_SN = "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_SELECT_BASE_SN";

        /**
         * RTK相关ID定义
         */
        public static final String METHOD_ON_SELECT_UAV = "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_SELECT_UAV";
        public static final String METHOD_ON_SELECT_BASE = "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_SELECT_BASE";
        /**
         * These two keys order their words as NEARBY_WITHOUT_BASE_BASE and
         * NEARBY_WITHOUT_CASE_BASE, while the event keys use BASE_NEARBY_WITHOUT_BASE and
         * BASE_NEARBY_WITHOUT_CASE. The stems share words but do not line up by text.
         */
        public static final String METHOD_ON_GET_NEARBY_WITHOUT_BASE_BASE = "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_GET_NEARBY_WITHOUT_BASE_BASE";
        public static final String METHOD_ON_GET_NEARBY_WITHOUT_CASE_BASE = "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_GET_NEARBY_WITHOUT_CASE_BASE";
        public static final String METHOD_ON_GET_UAV_AND_BASE_INFO = "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_GET_UAV_AND_BASE_INFO";

        public static final String METHOD_ON_MY_PLANE = "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_MY_PLANE";
        public static final String METHOD_ON_MY_TEAM = "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_MY_TEAM";

        public static final String METHOD_ON_OFFLINE_USE_BASE = "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_OFFLINE_USE_BASE";
        public static final String METHOD_ON_OFFLINE_CONNECT_BASE= "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_OFFLINE_CONNECT_BASE";
        public static final String METHOD_ON_OFFLINE_DISCONNECT_BASE= "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_OFFLINE_DISCONNECT_BASE";
        public static final String METHOD_ON_OFFLINE_CONNECT_PLANE= "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_OFFLINE_CONNECT_PLANE";
        public static final String METHOD_ON_OFFLINE_CONNECT_BASE_RTCM= "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_OFFLINE_CONNECT_BASE_RTCM";
        public static final String METHOD_ON_OFFLINE_USE_PLANE = "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_OFFLINE_USE_PLANE";
        public static final String METHOD_ON_OFFLINE_UAV_RECEIVE_OFF = "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_OFFLINE_UAV_RECEIVE_OFF";
        public static final String METHOD_ON_OFFLINE_RTCM_RECEIVE_OFF = "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_OFFLINE_RTCM_RECEIVE_OFF";
        public static final String METHOD_START_UPLOAD_OFFLINE_DATA = "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_START_UPLOAD_OFFLINE_DATA";
        public static final String METHOD_SET_OFFLINE_MODE = "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_SET_OFFLINE_MODE";
        public static final String METHOD_ON_OFFLINE_CONNECT_MID_RTCM = "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_OFFLINE_CONNECT_MID_RTCM";
        public static final String METHOD_ON_OFFLINE_CONNECT_MID = "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_OFFLINE_CONNECT_MID";
        public static final String METHOD_ON_OFFLINE_TCP_CONNECT = "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_OFFLINE_TCP_CONNECT";
        public static final String METHOD_ON_OFFLINE_TCP_DISCONNECT= "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_OFFLINE_TCP_DISCONNECT";

        public static final String METHOD_ON_OFFLINE_TCP_MID_FREQUENCE= "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_OFFLINE_TCP_MID_FREQUENCE";

        public static final String METHOD_ON_LOGIN = "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_LOGIN";

        public static final String METHOD_ON_INIT_BUSINESS = "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_INIT_BUSINESS";
        public static final String METHOD_ON_UNINIT_BUSINESS = "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_UNINIT_BUSINESS";

        public static final String METHOD_ON_RECORD_TEAMS = "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_RECORD_TEAMS";
        public static final String METHOD_ON_UPDATE_MY_SUGGESTION = "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_UPDATE_MY_SUGGESTION";

        public static final String METHOD_ON_FLIGHT_GO_HOME= "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_FLIGHT_GO_HOME";
        public static final String METHOD_ON_FLIGHT_UPLOAD_WAY_POINT= "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_FLIGHT_UPLOAD_WAY_POINT";
        public static final String METHOD_ON_FLIGHT_CREATE_TASK= "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_FLIGHT_CREATE_TASK";
        public static final String METHOD_ON_FLIGHT_UPDATA_TASK= "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_FLIGHT_UPDATA_TASK";

        public static final String METHOD_ON_FLIGHT_DELETE_TASK= "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_FLIGHT_DELETE_TASK";
        public static final String METHOD_ON_FLIGHT_GET_TASK_LIST= "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_FLIGHT_GET_TASK_LIST";
        public static final String METHOD_ON_FLIGHT_GET_TASK_DETAIL= "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_FLIGHT_GET_TASK_DETAIL";
        public static final String METHOD_ON_FLIGHT_GET_CURRENT_TASK= "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_FLIGHT_GET_CURRENT_TASK";

        public static final String METHOD_ON_FLIGHT_GET_MYLAND_LIST_NEARBY= "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_FLIGHT_GET_MYLAND_LIST_NEARBY";
        public static final String METHOD_ON_FLIGHT_GET_TEAMLAND_LIST_NEARBY= "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_FLIGHT_GET_TEAMLAND_LIST_NEARBY";
        public static final String METHOD_ON_GET_MY_LAND= "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_GET_MY_LAND";
        public static final String METHOD_ON_GET_TEAM_LAND= "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_GET_TEAM_LAND";
        public static final String METHOD_ON_GET_MY_FLIGHT_PLANE= "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_GET_MY_FLIGHT_PLANE";
        public static final String METHOD_ON_GET_NEARBY_BASE= "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_GET_NEARBY_BASE";

        public static final String METHOD_ON_GET_QIANXUN_ACCOUNT= "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_GET_QIANXUN_ACCOUNT";
        public static final String METHOD_ON_GET_QIANXUN_SERVICE_INFO= "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_GET_QIANXUN_SERVICE_INFO";
        public static final String METHOD_ON_UNENABLE_ADJUST= "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_UNENABLE_ADJUST";


        public static final String METHOD_ON_PAY_GET_QIANXUN_PACK= "app.tech.efy.businessmoduleutils.V1.0.1.event.METHOD_ON_PAY_GET_QIANXUN_PACK";

        public static final String METHOD_ON_VERTIFY_CONFIGURE= "app.tech.efy.businessmoduleutils.V1.0.1.event.METHOD_ON_VERTIFY_CONFIGURE";

        public static final String METHOD_ON_GET_LAND_DETAIL= "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_GET_LAND_DETAIL";


        public static final String METHOD_ON_MSG_GYR_ACC_ENABLE= "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_MSG_GYR_ACC_ENABLE";
        public static final String METHOD_ON_MSG_GYR_ACC_DISABLE= "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_MSG_GYR_ACC_DISABLE";
        public static final String METHOD_ON_MSG_ACC_CALI_COM= "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_MSG_ACC_CALI_COM";
        public static final String METHOD_ON_MSG_GYR_ACC_COM= "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_MSG_GYR_ACC_COM";
        public static final String METHOD_ON_MSG_MAG_CALI_COM_START= "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_MSG_MAG_CALI_COM_START";
        public static final String METHOD_ON_MSG_MAG_CALI_COM_STOP= "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_MSG_MAG_CALI_COM_STOP";
        public static final String METHOD_ON_MSG_WATER_CAL_START= "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_MSG_WATER_CAL_START";
        public static final String METHOD_ON_MSG_WATER_CAL_STOP= "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_MSG_WATER_CAL_STOP";

        public static final String METHOD_ON_MSG_CONTROL_REQ= "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_MSG_CONTROL_REQ";
        public static final String METHOD_ON_MSG_MOTO_TEST_PAR_REQ= "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_MSG_MOTO_TEST_PAR_REQ";
        public static final String METHOD_ON_MAS_PUM_TEST_PAR_REQ= "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_MAS_PUM_TEST_PAR_REQ";
        public static final String METHOD_ON_MAS_PUM_CAL_PAR_REQ= "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_MAS_PUM_CAL_PAR_REQ";
        public static final String METHOD_ON_MSG_ACK_AVOID_PARA= "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_MSG_ACK_AVOID_PARA";
        public static final String METHOD_ON_MSG_ACK_NAV_PARA= "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_MSG_ACK_NAV_PARA";

        public static final String METHOD_ON_MSG_ESC_PAR_REQ= "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_MSG_ESC_PAR_REQ";
        public static final String METHOD_ON_MSG_ENG_PAR_REQ= "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_MSG_ENG_PAR_REQ";
        public static final String METHOD_ON_MSG_UP_AVOID_PARA= "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_MSG_UP_AVOID_PARA";
        public static final String METHOD_ON_MSG_UP_NAV_PARA= "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_MSG_UP_NAV_PARA";
        public static final String METHOD_ON_MSG_UP_AVOID_ENABLE= "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_MSG_UP_AVOID_ENABLE";
        public static final String METHOD_ON_MSG_ENG_PAR_GET_EXT_ACK= "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_MSG_ENG_PAR_GET_EXT_ACK";
        public static final String METHOD_ON_MSG_GAIN_PAR_UP= "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_MSG_GAIN_PAR_UP";

        public static final String METHOD_ON_MSG_GAIN_PAR_REQ= "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_MSG_GAIN_PAR_REQ";
        public static final String METHOD_ON_MSG_AGR_PAR_REQ= "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_MSG_AGR_PAR_REQ";
        public static final String METHOD_ON_MSG_AIR_FRAME_PAR_REQ= "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_MSG_AIR_FRAME_PAR_REQ";
        public static final String METHOD_ON_MSG_IDLE_PAR_REQ= "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_MSG_IDLE_PAR_REQ";
        public static final String METHOD_ON_MSG_IDLE_PAR_UP= "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_MSG_IDLE_PAR_UP";
        public static final String METHOD_ON_MSG_SAFETY_REQ= "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_MSG_SAFETY_REQ";
        public static final String METHOD_ON_MSG_LIMIT_REQ= "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_MSG_LIMIT_REQ";
        public static final String METHOD_ON_MSG_AGR_PAR_UP= "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_MSG_AGR_PAR_UP";

        public static final String METHOD_ON_MSG_SER_PAR_REQ= "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_MSG_SER_PAR_REQ";
        public static final String METHOD_ON_MSG_GCS_MID_REQ= "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_MSG_GCS_MID_REQ";
        public static final String METHOD_ON_MSG_GCS_EXT_REQ= "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_MSG_GCS_EXT_REQ";
        public static final String METHOD_ON_MSG_LIMIT_UP= "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_MSG_LIMIT_UP";

        public static final String METHOD_ON_MSG_CONTROL_UP= "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_MSG_CONTROL_UP";

        public static final String METHOD_ON_MSG_RETURN_UP= "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_MSG_RETURN_UP";

        public static final String METHOD_ON_MSG_POSITION_REQ= "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_MSG_POSITION_REQ";
        public static final String METHOD_ON_MSG_EXT_RSE_ND= "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_MSG_EXT_RSE_ND";

        public static final String METHOD_ON_MSG_SAFETY_UP= "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_MSG_SAFETY_UP";
        public static final String METHOD_ON_MSG_ULTRO_UP= "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_MSG_ULTRO_UP";

        public static final String METHOD_ON_MSG_ULTRO_REQ= "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_MSG_ULTRO_REQ";

        public static final String METHOD_ON_MSG_RETURN_REP= "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_MSG_RETURN_REP";

        public static final String METHOD_ON_MSG_MID_SEND= "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_MSG_MID_SEND";

        public static final String METHOD_ON_MSG_AFN_CURRENT_ENK= "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_MSG_AFN_CURRENT_ENK";

        public static final String METHOD_ON_MSG_AIR_FRAME_PAR_UP= "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_MSG_AIR_FRAME_PAR_UP";


        public static final String METHOD_ON_MSG_IMU_GPS_DGNS_POS_UP= "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_MSG_IMU_GPS_DGNS_POS_UP";
        public static final String METHOD_ON_MSG_SER_PAR_UP= "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_MSG_SER_PAR_UP";

        public static final String METHOD_ON_PAY_GET_ALIPAY_PRE_ORDERINFO= "app.tech.efy.businessmoduleutils.V1.0.1.event.METHOD_ON_PAY_GET_ALIPAY_PRE_ORDERINFO";

        public static final String METHOD_ON_UAV_DATA_RESET= "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_UAV_DATA_RESET";
        public static final String METHOD_ON_UAV_GET_SN_NUM = "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_UAV_GET_SN_NUM ";
        public static final String METHOD_ON_UAV_DEVICE_VERSION = "app.tech.efy.businessmoduleutils.V1.0.1.method.METHOD_ON_UAV_DEVICE_VERSION ";

    }
}
