/*
 * Defines string keys for a team and aircraft business module: 30 method keys, 120 event keys and
 * 2 attribute keys, each a public static final String held in one of three nested holder classes.
 * Every key is built from the same parts in the same order: the literal prefix
 * app.tech.efy.teaminfobusinessmoduleutils., then Version, then a category segment (method, event
 * or attribute), then the field's own name. Changing Version therefore changes every key at once.
 * Each method key has exactly four event keys that reuse its middle token, in INNER and ON forms
 * for both SUCCESS and ERR. The classes hold no instance state and no logic, so callers only read
 * the constants and need no setup or call order.
 */
package app.tech.efy.teaminfobusinessmoduleutils;

/**
 * Outer holder for Version and the three nested key classes. Every member is static, so code
 * reaches a key as TeamInfoBusinessModuleUtils.BusinessModuleComponentMethods.NAME, and likewise
 * for the other two classes, without creating an instance.
 */
public class TeamInfoBusinessModuleUtils {
	/**
	 * Concatenated into all 152 keys below. This value is a constant expression, so every key
	 * built from it is one too, and the Java compiler inlines those values into the classes that
	 * reference them. A class compiled while this read V1.0.1 keeps the old strings until it is
	 * recompiled, so both sides of any key exchange must be rebuilt together after a change here.
	 * The dots inside the value also add segments: splitting a key on '.' gives app, tech, efy,
	 * teaminfobusinessmoduleutils, V1, 0, 1, the category and the name, which is nine pieces.
	 */
	public static final String Version = "V1.0.1";

	/**
	 * Methods
	 */
	public static class BusinessModuleComponentMethods {

		/**
		 * Method keys use the .method. segment, which keeps them apart from any event or attribute
		 * key even when the trailing names look alike. Worked example: with Version V1.0.1 this
		 * field is
		 * app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.method.METHOD_ON_GET_USER_DETAIL. Its
		 * four matching event keys carry the GET_USER_DETAIL token.
		 */
		public final static String METHOD_ON_GET_USER_DETAIL = "app.tech.efy.teaminfobusinessmoduleutils." + Version + ".method.METHOD_ON_GET_USER_DETAIL";

		/**
		 * The token TEAM_DATAILS is repeated verbatim in four event keys. A method is paired with
		 * its events only through identical spelling of this token, so editing it in one class and
		 * not the other leaves a method whose events no longer share its name.
		 */
		public final static String METHOD_ON_TEAM_DATAILS = "app.tech.efy.teaminfobusinessmoduleutils." + Version + ".method.METHOD_ON_TEAM_DATAILS";

		public final static String METHOD_ON_ATTORN_TEAM = "app.tech.efy.teaminfobusinessmoduleutils." + Version + ".method.METHOD_ON_ATTORN_TEAM";

		public final static String METHOD_ON_AIRCRAFT_RENAME = "app.tech.efy.teaminfobusinessmoduleutils." + Version + ".method.METHOD_ON_AIRCRAFT_RENAME";

		/**
		 * The text after .method. is typed out separately from the field name and is not derived
		 * from it. Renaming only the field changes how code refers to the key but not its value.
		 * Renaming only the literal changes the value that every reader sees. Keep the two in step
		 * unless a deliberate key change is wanted.
		 */
		public final static String METHOD_ON_CALL_OFF_AIRCRAFT = "app.tech.efy.teaminfobusinessmoduleutils." + Version + ".method.METHOD_ON_CALL_OFF_AIRCRAFT";

		public final static String METHOD_ON_LEAVE_TEAM_AIRCRAFT = "app.tech.efy.teaminfobusinessmoduleutils." + Version + ".method.METHOD_ON_LEAVE_TEAM_AIRCRAFT";

		public final static String METHOD_ON_TAKE_OVER_AIRCRAFT = "app.tech.efy.teaminfobusinessmoduleutils." + Version + ".method.METHOD_ON_TAKE_OVER_AIRCRAFT";

		public final static String METHOD_ON_MAINTAIN_AIRCRAFT = "app.tech.efy.teaminfobusinessmoduleutils." + Version + ".method.METHOD_ON_MAINTAIN_AIRCRAFT";

		/**
		 * This method key is ninth in this class, while the LOGIN_BSZY group is first in the
		 * events class. Declaration order has no effect on the values, because each field depends
		 * on no other field except Version.
		 */
		public final static String METHOD_ON_LOGIN_BSZY = "app.tech.efy.teaminfobusinessmoduleutils." + Version + ".method.METHOD_ON_LOGIN_BSZY";

		public final static String METHOD_ON_ADD_TEAM_MEMBER = "app.tech.efy.teaminfobusinessmoduleutils." + Version + ".method.METHOD_ON_ADD_TEAM_MEMBER";

		public final static String METHOD_ON_REMOVE_TEAM_MEMBER = "app.tech.efy.teaminfobusinessmoduleutils." + Version + ".method.METHOD_ON_REMOVE_TEAM_MEMBER";

		public final static String METHOD_ON_QUIT_TEAM = "app.tech.efy.teaminfobusinessmoduleutils." + Version + ".method.METHOD_ON_QUIT_TEAM";

		public final static String METHOD_ON_DISMISS_TEAM = "app.tech.efy.teaminfobusinessmoduleutils." + Version + ".method.METHOD_ON_DISMISS_TEAM";

		/**
		 * CHECK_VERIFY_CODE, REGISTER_ACCOUNT and GET_VERIFY_CODE are three separate keys, each
		 * with its own event group. Nothing in these constants ties them into a sequence, so any
		 * required order must be kept by the code that uses them.
		 */
		public final static String METHOD_ON_CHECK_VERIFY_CODE = "app.tech.efy.teaminfobusinessmoduleutils." + Version + ".method.METHOD_ON_CHECK_VERIFY_CODE";

		public final static String METHOD_ON_REGISTER_ACCOUNT = "app.tech.efy.teaminfobusinessmoduleutils." + Version + ".method.METHOD_ON_REGISTER_ACCOUNT";

		public final static String METHOD_ON_GET_VERIFY_CODE = "app.tech.efy.teaminfobusinessmoduleutils." + Version + ".method.METHOD_ON_GET_VERIFY_CODE";

		/**
		 * ADDTEAM_AIRCRAFT has no underscore between ADD and TEAM, so its key already differs from
		 * METHOD_ON_ADD_TEAM in the middle, not just at the end. Its event names spell ADDTEAM the
		 * same way.
		 */
		public final static String METHOD_ON_ADDTEAM_AIRCRAFT = "app.tech.efy.teaminfobusinessmoduleutils." + Version + ".method.METHOD_ON_ADDTEAM_AIRCRAFT";

		public final static String METHOD_ON_AIRCRAFT_DETAIL = "app.tech.efy.teaminfobusinessmoduleutils." + Version + ".method.METHOD_ON_AIRCRAFT_DETAIL";

		/**
		 * As whole strings these keys are distinct, but this value is an exact prefix of
		 * METHOD_ON_ADD_TEAM_MEMBER's value, which is the same text followed by _MEMBER. A lookup
		 * by startsWith instead of equals would match both, so keys must be compared in full.
		 */
		public final static String METHOD_ON_ADD_TEAM = "app.tech.efy.teaminfobusinessmoduleutils." + Version + ".method.METHOD_ON_ADD_TEAM";

		/**
		 * Because these values are compile-time constants, they can serve as case labels in a
		 * switch over a String, which Java requires to be constant expressions. Such a switch
		 * matches by equals, not by reference identity.
		 */
		public final static String METHOD_ON_MODIFY_PASSWORD = "app.tech.efy.teaminfobusinessmoduleutils." + Version + ".method.METHOD_ON_MODIFY_PASSWORD";

		public final static String METHOD_ON_SEARCH_PEOPLE = "app.tech.efy.teaminfobusinessmoduleutils." + Version + ".method.METHOD_ON_SEARCH_PEOPLE";

		public final static String METHOD_ON_SEARCH_AIRCRAFT = "app.tech.efy.teaminfobusinessmoduleutils." + Version + ".method.METHOD_ON_SEARCH_AIRCRAFT";

		/**
		 * Seven task keys follow, from GET_TEAM_TASK through DELETE_TASK. Each has its own
		 * four-key event group ending in the same token, for example
		 * EVENT_ON_HTTP_GET_TEAM_TASK_SUCCESS.
		 */
		public final static String METHOD_ON_GET_TEAM_TASK = "app.tech.efy.teaminfobusinessmoduleutils." + Version + ".method.METHOD_ON_GET_TEAM_TASK";

		public final static String METHOD_ON_GET_TASK_INFO = "app.tech.efy.teaminfobusinessmoduleutils." + Version + ".method.METHOD_ON_GET_TASK_INFO";

		public final static String METHOD_ON_GET_MY_TASK = "app.tech.efy.teaminfobusinessmoduleutils." + Version + ".method.METHOD_ON_GET_MY_TASK";

		public final static String METHOD_ON_ASSIGN_TASK = "app.tech.efy.teaminfobusinessmoduleutils." + Version + ".method.METHOD_ON_ASSIGN_TASK";

		public final static String METHOD_ON_RECEIVE_TASK = "app.tech.efy.teaminfobusinessmoduleutils." + Version + ".method.METHOD_ON_RECEIVE_TASK";

		public final static String METHOD_ON_CANCEL_TASK = "app.tech.efy.teaminfobusinessmoduleutils." + Version + ".method.METHOD_ON_CANCEL_TASK";

		public final static String METHOD_ON_DELETE_TASK = "app.tech.efy.teaminfobusinessmoduleutils." + Version + ".method.METHOD_ON_DELETE_TASK";

		/**
		 * This is the last method key, and its event group is also the last in the events class.
		 * If the one-to-four pattern is to hold, any new method key needs four matching event keys
		 * added there.
		 */
		public final static String METHOD_ON_NEARBY_AIRCRAFT = "app.tech.efy.teaminfobusinessmoduleutils." + Version + ".method.METHOD_ON_NEARBY_AIRCRAFT";

	}

	/**
	 * Events
	 */

	public static class BusinessModuleComponentEvents {

		/**
		 * Event keys use the .event. segment and come in 30 groups of four. Every group keeps the
		 * same order: INNER SUCCESS, ON SUCCESS, INNER ERR, ON ERR. Worked example: this field is
		 * app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.event.EVENT_INNER_HTTP_LOGIN_BSZY_SUCCESS,
		 * which differs from the next key only in INNER versus ON.
		 */
		public final static String EVENT_INNER_HTTP_LOGIN_BSZY_SUCCESS = "app.tech.efy.teaminfobusinessmoduleutils." + Version + ".event.EVENT_INNER_HTTP_LOGIN_BSZY_SUCCESS";

		/**
		 * Only the token after EVENT_ separates this key from the INNER key above, so an equality
		 * check on one of them never matches the other.
		 */
		public final static String EVENT_ON_HTTP_LOGIN_BSZY_SUCCESS = "app.tech.efy.teaminfobusinessmoduleutils." + Version + ".event.EVENT_ON_HTTP_LOGIN_BSZY_SUCCESS";

		/**
		 * ERR keys mirror the SUCCESS keys with only the final token swapped. The success and
		 * error keys of one operation therefore share everything up to that last token.
		 */
		public final static String EVENT_INNER_HTTP_LOGIN_BSZY_ERR = "app.tech.efy.teaminfobusinessmoduleutils." + Version + ".event.EVENT_INNER_HTTP_LOGIN_BSZY_ERR";

		public final static String EVENT_ON_HTTP_LOGIN_BSZY_ERR = "app.tech.efy.teaminfobusinessmoduleutils." + Version + ".event.EVENT_ON_HTTP_LOGIN_BSZY_ERR";

		/**
		 * This key reuses the GET_USER_DETAIL token from the method key, but the two keys do not
		 * share a prefix past the version. One continues .method.METHOD_ON_ and the other
		 * .event.EVENT_, so no method key is ever equal to, or a prefix of, an event key.
		 */
		public final static String EVENT_INNER_HTTP_GET_USER_DETAIL_SUCCESS = "app.tech.efy.teaminfobusinessmoduleutils." + Version + ".event.EVENT_INNER_HTTP_GET_USER_DETAIL_SUCCESS";

		public final static String EVENT_ON_HTTP_GET_USER_DETAIL_SUCCESS = "app.tech.efy.teaminfobusinessmoduleutils." + Version + ".event.EVENT_ON_HTTP_GET_USER_DETAIL_SUCCESS";

		public final static String EVENT_INNER_HTTP_GET_USER_DETAIL_ERR = "app.tech.efy.teaminfobusinessmoduleutils." + Version + ".event.EVENT_INNER_HTTP_GET_USER_DETAIL_ERR";

		public final static String EVENT_ON_HTTP_GET_USER_DETAIL_ERR = "app.tech.efy.teaminfobusinessmoduleutils." + Version + ".event.EVENT_ON_HTTP_GET_USER_DETAIL_ERR";

		/**
		 * All four TEAM_DATAILS keys spell the token exactly as the method key does, so a text
		 * search for it finds the method key and its four events together.
		 */
		public final static String EVENT_INNER_HTTP_TEAM_DATAILS_SUCCESS = "app.tech.efy.teaminfobusinessmoduleutils." + Version + ".event.EVENT_INNER_HTTP_TEAM_DATAILS_SUCCESS";

		public final static String EVENT_ON_HTTP_TEAM_DATAILS_SUCCESS = "app.tech.efy.teaminfobusinessmoduleutils." + Version + ".event.EVENT_ON_HTTP_TEAM_DATAILS_SUCCESS";

		public final static String EVENT_INNER_HTTP_TEAM_DATAILS_ERR = "app.tech.efy.teaminfobusinessmoduleutils." + Version + ".event.EVENT_INNER_HTTP_TEAM_DATAILS_ERR";

		public final static String EVENT_ON_HTTP_TEAM_DATAILS_ERR = "app.tech.efy.teaminfobusinessmoduleutils." + Version + ".event.EVENT_ON_HTTP_TEAM_DATAILS_ERR";

		public final static String EVENT_INNER_HTTP_ATTORN_TEAM_SUCCESS = "app.tech.efy.teaminfobusinessmoduleutils." + Version + ".event.EVENT_INNER_HTTP_ATTORN_TEAM_SUCCESS";

		public final static String EVENT_ON_HTTP_ATTORN_TEAM_SUCCESS = "app.tech.efy.teaminfobusinessmoduleutils." + Version + ".event.EVENT_ON_HTTP_ATTORN_TEAM_SUCCESS";

		public final static String EVENT_INNER_HTTP_ATTORN_TEAM_ERR = "app.tech.efy.teaminfobusinessmoduleutils." + Version + ".event.EVENT_INNER_HTTP_ATTORN_TEAM_ERR";

		public final static String EVENT_ON_HTTP_ATTORN_TEAM_ERR = "app.tech.efy.teaminfobusinessmoduleutils." + Version + ".event.EVENT_ON_HTTP_ATTORN_TEAM_ERR";

		public final static String EVENT_INNER_HTTP_AIRCRAFT_RENAME_SUCCESS = "app.tech.efy.teaminfobusinessmoduleutils." + Version + ".event.EVENT_INNER_HTTP_AIRCRAFT_RENAME_SUCCESS";

		public final static String EVENT_ON_HTTP_AIRCRAFT_RENAME_SUCCESS = "app.tech.efy.teaminfobusinessmoduleutils." + Version + ".event.EVENT_ON_HTTP_AIRCRAFT_RENAME_SUCCESS";

		public final static String EVENT_INNER_HTTP_AIRCRAFT_RENAME_ERR = "app.tech.efy.teaminfobusinessmoduleutils." + Version + ".event.EVENT_INNER_HTTP_AIRCRAFT_RENAME_ERR";

		public final static String EVENT_ON_HTTP_AIRCRAFT_RENAME_ERR = "app.tech.efy.teaminfobusinessmoduleutils." + Version + ".event.EVENT_ON_HTTP_AIRCRAFT_RENAME_ERR";

		public final static String EVENT_INNER_HTTP_CALL_OFF_AIRCRAFT_SUCCESS = "app.tech.efy.teaminfobusinessmoduleutils." + Version + ".event.EVENT_INNER_HTTP_CALL_OFF_AIRCRAFT_SUCCESS";

		public final static String EVENT_ON_HTTP_CALL_OFF_AIRCRAFT_SUCCESS = "app.tech.efy.teaminfobusinessmoduleutils." + Version + ".event.EVENT_ON_HTTP_CALL_OFF_AIRCRAFT_SUCCESS";

		public final static String EVENT_INNER_HTTP_CALL_OFF_AIRCRAFT_ERR = "app.tech.efy.teaminfobusinessmoduleutils." + Version + ".event.EVENT_INNER_HTTP_CALL_OFF_AIRCRAFT_ERR";

		public final static String EVENT_ON_HTTP_CALL_OFF_AIRCRAFT_ERR = "app.tech.efy.teaminfobusinessmoduleutils." + Version + ".event.EVENT_ON_HTTP_CALL_OFF_AIRCRAFT_ERR";

		public final static String EVENT_INNER_HTTP_LEAVE_TEAM_AIRCRAFT_SUCCESS = "app.tech.efy.teaminfobusinessmoduleutils." + Version + ".event.EVENT_INNER_HTTP_LEAVE_TEAM_AIRCRAFT_SUCCESS";

		public final static String EVENT_ON_HTTP_LEAVE_TEAM_AIRCRAFT_SUCCESS = "app.tech.efy.teaminfobusinessmoduleutils." + Version + ".event.EVENT_ON_HTTP_LEAVE_TEAM_AIRCRAFT_SUCCESS";

		public final static String EVENT_INNER_HTTP_LEAVE_TEAM_AIRCRAFT_ERR = "app.tech.efy.teaminfobusinessmoduleutils." + Version + ".event.EVENT_INNER_HTTP_LEAVE_TEAM_AIRCRAFT_ERR";

		public final static String EVENT_ON_HTTP_LEAVE_TEAM_AIRCRAFT_ERR = "app.tech.efy.teaminfobusinessmoduleutils." + Version + ".event.EVENT_ON_HTTP_LEAVE_TEAM_AIRCRAFT_ERR";

		public final static String EVENT_INNER_HTTP_TAKE_OVER_AIRCRAFT_SUCCESS = "app.tech.efy.teaminfobusinessmoduleutils." + Version + ".event.EVENT_INNER_HTTP_TAKE_OVER_AIRCRAFT_SUCCESS";

		public final static String EVENT_ON_HTTP_TAKE_OVER_AIRCRAFT_SUCCESS = "app.tech.efy.teaminfobusinessmoduleutils." + Version + ".event.EVENT_ON_HTTP_TAKE_OVER_AIRCRAFT_SUCCESS";

		public final static String EVENT_INNER_HTTP_TAKE_OVER_AIRCRAFT_ERR = "app.tech.efy.teaminfobusinessmoduleutils." + Version + ".event.EVENT_INNER_HTTP_TAKE_OVER_AIRCRAFT_ERR";

		public final static String EVENT_ON_HTTP_TAKE_OVER_AIRCRAFT_ERR = "app.tech.efy.teaminfobusinessmoduleutils." + Version + ".event.EVENT_ON_HTTP_TAKE_OVER_AIRCRAFT_ERR";

		public final static String EVENT_INNER_HTTP_MAINTAIN_AIRCRAFT_SUCCESS = "app.tech.efy.teaminfobusinessmoduleutils." + Version + ".event.EVENT_INNER_HTTP_MAINTAIN_AIRCRAFT_SUCCESS";

		public final static String EVENT_ON_HTTP_MAINTAIN_AIRCRAFT_SUCCESS = "app.tech.efy.teaminfobusinessmoduleutils." + Version + ".event.EVENT_ON_HTTP_MAINTAIN_AIRCRAFT_SUCCESS";

		public final static String EVENT_INNER_HTTP_MAINTAIN_AIRCRAFT_ERR = "app.tech.efy.teaminfobusinessmoduleutils." + Version + ".event.EVENT_INNER_HTTP_MAINTAIN_AIRCRAFT_ERR";

		public final static String EVENT_ON_HTTP_MAINTAIN_AIRCRAFT_ERR = "app.tech.efy.teaminfobusinessmoduleutils." + Version + ".event.EVENT_ON_HTTP_MAINTAIN_AIRCRAFT_ERR";

		public final static String EVENT_INNER_HTTP_ADD_TEAM_MEMBER_SUCCESS = "app.tech.efy.teaminfobusinessmoduleutils." + Version + ".event.EVENT_INNER_HTTP_ADD_TEAM_MEMBER_SUCCESS";

		public final static String EVENT_ON_HTTP_ADD_TEAM_MEMBER_SUCCESS = "app.tech.efy.teaminfobusinessmoduleutils." + Version + ".event.EVENT_ON_HTTP_ADD_TEAM_MEMBER_SUCCESS";

		public final static String EVENT_INNER_HTTP_ADD_TEAM_MEMBER_ERR = "app.tech.efy.teaminfobusinessmoduleutils." + Version + ".event.EVENT_INNER_HTTP_ADD_TEAM_MEMBER_ERR";

		public final static String EVENT_ON_HTTP_ADD_TEAM_MEMBER_ERR = "app.tech.efy.teaminfobusinessmoduleutils." + Version + ".event.EVENT_ON_HTTP_ADD_TEAM_MEMBER_ERR";

		public final static String EVENT_INNER_HTTP_REMOVE_TEAM_MEMBER_SUCCESS = "app.tech.efy.teaminfobusinessmoduleutils." + Version + ".event.EVENT_INNER_HTTP_REMOVE_TEAM_MEMBER_SUCCESS";

		public final static String EVENT_ON_HTTP_REMOVE_TEAM_MEMBER_SUCCESS = "app.tech.efy.teaminfobusinessmoduleutils." + Version + ".event.EVENT_ON_HTTP_REMOVE_TEAM_MEMBER_SUCCESS";

		public final static String EVENT_INNER_HTTP_REMOVE_TEAM_MEMBER_ERR = "app.tech.efy.teaminfobusinessmoduleutils." + Version + ".event.EVENT_INNER_HTTP_REMOVE_TEAM_MEMBER_ERR";

		public final static String EVENT_ON_HTTP_REMOVE_TEAM_MEMBER_ERR = "app.tech.efy.teaminfobusinessmoduleutils." + Version + ".event.EVENT_ON_HTTP_REMOVE_TEAM_MEMBER_ERR";

		public final static String EVENT_INNER_HTTP_QUIT_TEAM_SUCCESS = "app.tech.efy.teaminfobusinessmoduleutils." + Version + ".event.EVENT_INNER_HTTP_QUIT_TEAM_SUCCESS";

		public final static String EVENT_ON_HTTP_QUIT_TEAM_SUCCESS = "app.tech.efy.teaminfobusinessmoduleutils." + Version + ".event.EVENT_ON_HTTP_QUIT_TEAM_SUCCESS";

		public final static String EVENT_INNER_HTTP_QUIT_TEAM_ERR = "app.tech.efy.teaminfobusinessmoduleutils." + Version + ".event.EVENT_INNER_HTTP_QUIT_TEAM_ERR";

		public final static String EVENT_ON_HTTP_QUIT_TEAM_ERR = "app.tech.efy.teaminfobusinessmoduleutils." + Version + ".event.EVENT_ON_HTTP_QUIT_TEAM_ERR";

		public final static String EVENT_INNER_HTTP_DISMISS_TEAM_SUCCESS = "app.tech.efy.teaminfobusinessmoduleutils." + Version + ".event.EVENT_INNER_HTTP_DISMISS_TEAM_SUCCESS";

		public final static String EVENT_ON_HTTP_DISMISS_TEAM_SUCCESS = "app.tech.efy.teaminfobusinessmoduleutils." + Version + ".event.EVENT_ON_HTTP_DISMISS_TEAM_SUCCESS";

		public final static String EVENT_INNER_HTTP_DISMISS_TEAM_ERR = "app.tech.efy.teaminfobusinessmoduleutils." + Version + ".event.EVENT_INNER_HTTP_DISMISS_TEAM_ERR";

		public final static String EVENT_ON_HTTP_DISMISS_TEAM_ERR = "app.tech.efy.teaminfobusinessmoduleutils." + Version + ".event.EVENT_ON_HTTP_DISMISS_TEAM_ERR";

		public final static String EVENT_INNER_HTTP_CHECK_VERIFY_CODE_SUCCESS = "app.tech.efy.teaminfobusinessmoduleutils." + Version + ".event.EVENT_INNER_HTTP_CHECK_VERIFY_CODE_SUCCESS";

		public final static String EVENT_ON_HTTP_CHECK_VERIFY_CODE_SUCCESS = "app.tech.efy.teaminfobusinessmoduleutils." + Version + ".event.EVENT_ON_HTTP_CHECK_VERIFY_CODE_SUCCESS";

		public final static String EVENT_INNER_HTTP_CHECK_VERIFY_CODE_ERR = "app.tech.efy.teaminfobusinessmoduleutils." + Version + ".event.EVENT_INNER_HTTP_CHECK_VERIFY_CODE_ERR";

		public final static String EVENT_ON_HTTP_CHECK_VERIFY_CODE_ERR = "app.tech.efy.teaminfobusinessmoduleutils." + Version + ".event.EVENT_ON_HTTP_CHECK_VERIFY_CODE_ERR";

		public final static String EVENT_INNER_HTTP_REGISTER_ACCOUNT_SUCCESS = "app.tech.efy.teaminfobusinessmoduleutils." + Version + ".event.EVENT_INNER_HTTP_REGISTER_ACCOUNT_SUCCESS";

		public final static String EVENT_ON_HTTP_REGISTER_ACCOUNT_SUCCESS = "app.tech.efy.teaminfobusinessmoduleutils." + Version + ".event.EVENT_ON_HTTP_REGISTER_ACCOUNT_SUCCESS";

		public final static String EVENT_INNER_HTTP_REGISTER_ACCOUNT_ERR = "app.tech.efy.teaminfobusinessmoduleutils." + Version + ".event.EVENT_INNER_HTTP_REGISTER_ACCOUNT_ERR";

		public final static String EVENT_ON_HTTP_REGISTER_ACCOUNT_ERR = "app.tech.efy.teaminfobusinessmoduleutils." + Version + ".event.EVENT_ON_HTTP_REGISTER_ACCOUNT_ERR";

		public final static String EVENT_INNER_HTTP_GET_VERIFY_CODE_SUCCESS = "app.tech.efy.teaminfobusinessmoduleutils." + Version + ".event.EVENT_INNER_HTTP_GET_VERIFY_CODE_SUCCESS";

		public final static String EVENT_ON_HTTP_GET_VERIFY_CODE_SUCCESS = "app.tech.efy.teaminfobusinessmoduleutils." + Version + ".event.EVENT_ON_HTTP_GET_VERIFY_CODE_SUCCESS";

		public final static String EVENT_INNER_HTTP_GET_VERIFY_CODE_ERR = "app.tech.efy.teaminfobusinessmoduleutils." + Version + ".event.EVENT_INNER_HTTP_GET_VERIFY_CODE_ERR";

		public final static String EVENT_ON_HTTP_GET_VERIFY_CODE_ERR = "app.tech.efy.teaminfobusinessmoduleutils." + Version + ".event.EVENT_ON_HTTP_GET_VERIFY_CODE_ERR";

		public final static String EVENT_INNER_HTTP_ADDTEAM_AIRCRAFT_SUCCESS = "app.tech.efy.teaminfobusinessmoduleutils." + Version + ".event.EVENT_INNER_HTTP_ADDTEAM_AIRCRAFT_SUCCESS";

		public final static String EVENT_ON_HTTP_ADDTEAM_AIRCRAFT_SUCCESS = "app.tech.efy.teaminfobusinessmoduleutils." + Version + ".event.EVENT_ON_HTTP_ADDTEAM_AIRCRAFT_SUCCESS";

		public final static String EVENT_INNER_HTTP_ADDTEAM_AIRCRAFT_ERR = "app.tech.efy.teaminfobusinessmoduleutils." + Version + ".event.EVENT_INNER_HTTP_ADDTEAM_AIRCRAFT_ERR";

		public final static String EVENT_ON_HTTP_ADDTEAM_AIRCRAFT_ERR = "app.tech.efy.teaminfobusinessmoduleutils." + Version + ".event.EVENT_ON_HTTP_ADDTEAM_AIRCRAFT_ERR";

		public final static String EVENT_INNER_HTTP_AIRCRAFT_DETAIL_SUCCESS = "app.tech.efy.teaminfobusinessmoduleutils." + Version + ".event.EVENT_INNER_HTTP_AIRCRAFT_DETAIL_SUCCESS";

		public final static String EVENT_ON_HTTP_AIRCRAFT_DETAIL_SUCCESS = "app.tech.efy.teaminfobusinessmoduleutils." + Version + ".event.EVENT_ON_HTTP_AIRCRAFT_DETAIL_SUCCESS";

		public final static String EVENT_INNER_HTTP_AIRCRAFT_DETAIL_ERR = "app.tech.efy.teaminfobusinessmoduleutils." + Version + ".event.EVENT_INNER_HTTP_AIRCRAFT_DETAIL_ERR";

		public final static String EVENT_ON_HTTP_AIRCRAFT_DETAIL_ERR = "app.tech.efy.teaminfobusinessmoduleutils." + Version + ".event.EVENT_ON_HTTP_AIRCRAFT_DETAIL_ERR";

		/**
		 * Unlike the method keys, EVENT_INNER_HTTP_ADD_TEAM_SUCCESS is not a prefix of
		 * EVENT_INNER_HTTP_ADD_TEAM_MEMBER_SUCCESS. SUCCESS follows ADD_TEAM directly, so the two
		 * strings split at S versus M.
		 */
		public final static String EVENT_INNER_HTTP_ADD_TEAM_SUCCESS = "app.tech.efy.teaminfobusinessmoduleutils." + Version + ".event.EVENT_INNER_HTTP_ADD_TEAM_SUCCESS";

		public final static String EVENT_ON_HTTP_ADD_TEAM_SUCCESS = "app.tech.efy.teaminfobusinessmoduleutils." + Version + ".event.EVENT_ON_HTTP_ADD_TEAM_SUCCESS";

		public final static String EVENT_INNER_HTTP_ADD_TEAM_ERR = "app.tech.efy.teaminfobusinessmoduleutils." + Version + ".event.EVENT_INNER_HTTP_ADD_TEAM_ERR";

		public final static String EVENT_ON_HTTP_ADD_TEAM_ERR = "app.tech.efy.teaminfobusinessmoduleutils." + Version + ".event.EVENT_ON_HTTP_ADD_TEAM_ERR";

		/**
		 * In the methods class MODIFY_PASSWORD comes before SEARCH_PEOPLE, but here SEARCH_PEOPLE
		 * comes first. Because order differs between the classes, events must be paired with
		 * methods by token, not by position.
		 */
		public final static String EVENT_INNER_HTTP_SEARCH_PEOPLE_SUCCESS = "app.tech.efy.teaminfobusinessmoduleutils." + Version + ".event.EVENT_INNER_HTTP_SEARCH_PEOPLE_SUCCESS";

		public final static String EVENT_ON_HTTP_SEARCH_PEOPLE_SUCCESS = "app.tech.efy.teaminfobusinessmoduleutils." + Version + ".event.EVENT_ON_HTTP_SEARCH_PEOPLE_SUCCESS";

		public final static String EVENT_INNER_HTTP_SEARCH_PEOPLE_ERR = "app.tech.efy.teaminfobusinessmoduleutils." + Version + ".event.EVENT_INNER_HTTP_SEARCH_PEOPLE_ERR";

		public final static String EVENT_ON_HTTP_SEARCH_PEOPLE_ERR = "app.tech.efy.teaminfobusinessmoduleutils." + Version + ".event.EVENT_ON_HTTP_SEARCH_PEOPLE_ERR";

		public final static String EVENT_INNER_HTTP_MODIFY_PASSWORD_SUCCESS = "app.tech.efy.teaminfobusinessmoduleutils." + Version + ".event.EVENT_INNER_HTTP_MODIFY_PASSWORD_SUCCESS";

		public final static String EVENT_ON_HTTP_MODIFY_PASSWORD_SUCCESS = "app.tech.efy.teaminfobusinessmoduleutils." + Version + ".event.EVENT_ON_HTTP_MODIFY_PASSWORD_SUCCESS";

		public final static String EVENT_INNER_HTTP_MODIFY_PASSWORD_ERR = "app.tech.efy.teaminfobusinessmoduleutils." + Version + ".event.EVENT_INNER_HTTP_MODIFY_PASSWORD_ERR";

		public final static String EVENT_ON_HTTP_MODIFY_PASSWORD_ERR = "app.tech.efy.teaminfobusinessmoduleutils." + Version + ".event.EVENT_ON_HTTP_MODIFY_PASSWORD_ERR";

		public final static String EVENT_INNER_HTTP_SEARCH_AIRCRAFT_SUCCESS = "app.tech.efy.teaminfobusinessmoduleutils." + Version + ".event.EVENT_INNER_HTTP_SEARCH_AIRCRAFT_SUCCESS";

		public final static String EVENT_ON_HTTP_SEARCH_AIRCRAFT_SUCCESS = "app.tech.efy.teaminfobusinessmoduleutils." + Version + ".event.EVENT_ON_HTTP_SEARCH_AIRCRAFT_SUCCESS";

		public final static String EVENT_INNER_HTTP_SEARCH_AIRCRAFT_ERR = "app.tech.efy.teaminfobusinessmoduleutils." + Version + ".event.EVENT_INNER_HTTP_SEARCH_AIRCRAFT_ERR";

		public final static String EVENT_ON_HTTP_SEARCH_AIRCRAFT_ERR = "app.tech.efy.teaminfobusinessmoduleutils." + Version + ".event.EVENT_ON_HTTP_SEARCH_AIRCRAFT_ERR";

		public final static String EVENT_INNER_HTTP_GET_TEAM_TASK_SUCCESS = "app.tech.efy.teaminfobusinessmoduleutils." + Version + ".event.EVENT_INNER_HTTP_GET_TEAM_TASK_SUCCESS";

		public final static String EVENT_ON_HTTP_GET_TEAM_TASK_SUCCESS = "app.tech.efy.teaminfobusinessmoduleutils." + Version + ".event.EVENT_ON_HTTP_GET_TEAM_TASK_SUCCESS";

		public final static String EVENT_INNER_HTTP_GET_TEAM_TASK_ERR = "app.tech.efy.teaminfobusinessmoduleutils." + Version + ".event.EVENT_INNER_HTTP_GET_TEAM_TASK_ERR";

		public final static String EVENT_ON_HTTP_GET_TEAM_TASK_ERR = "app.tech.efy.teaminfobusinessmoduleutils." + Version + ".event.EVENT_ON_HTTP_GET_TEAM_TASK_ERR";

		public final static String EVENT_INNER_HTTP_GET_TASK_INFO_SUCCESS = "app.tech.efy.teaminfobusinessmoduleutils." + Version + ".event.EVENT_INNER_HTTP_GET_TASK_INFO_SUCCESS";

		public final static String EVENT_ON_HTTP_GET_TASK_INFO_SUCCESS = "app.tech.efy.teaminfobusinessmoduleutils." + Version + ".event.EVENT_ON_HTTP_GET_TASK_INFO_SUCCESS";

		public final static String EVENT_INNER_HTTP_GET_TASK_INFO_ERR = "app.tech.efy.teaminfobusinessmoduleutils." + Version + ".event.EVENT_INNER_HTTP_GET_TASK_INFO_ERR";

		public final static String EVENT_ON_HTTP_GET_TASK_INFO_ERR = "app.tech.efy.teaminfobusinessmoduleutils." + Version + ".event.EVENT_ON_HTTP_GET_TASK_INFO_ERR";

		public final static String EVENT_INNER_HTTP_GET_MY_TASK_SUCCESS = "app.tech.efy.teaminfobusinessmoduleutils." + Version + ".event.EVENT_INNER_HTTP_GET_MY_TASK_SUCCESS";

		public final static String EVENT_ON_HTTP_GET_MY_TASK_SUCCESS = "app.tech.efy.teaminfobusinessmoduleutils." + Version + ".event.EVENT_ON_HTTP_GET_MY_TASK_SUCCESS";

		public final static String EVENT_INNER_HTTP_GET_MY_TASK_ERR = "app.tech.efy.teaminfobusinessmoduleutils." + Version + ".event.EVENT_INNER_HTTP_GET_MY_TASK_ERR";

		public final static String EVENT_ON_HTTP_GET_MY_TASK_ERR = "app.tech.efy.teaminfobusinessmoduleutils." + Version + ".event.EVENT_ON_HTTP_GET_MY_TASK_ERR";

		public final static String EVENT_INNER_HTTP_ASSIGN_TASK_SUCCESS = "app.tech.efy.teaminfobusinessmoduleutils." + Version + ".event.EVENT_INNER_HTTP_ASSIGN_TASK_SUCCESS";

		public final static String EVENT_ON_HTTP_ASSIGN_TASK_SUCCESS = "app.tech.efy.teaminfobusinessmoduleutils." + Version + ".event.EVENT_ON_HTTP_ASSIGN_TASK_SUCCESS";

		public final static String EVENT_INNER_HTTP_ASSIGN_TASK_ERR = "app.tech.efy.teaminfobusinessmoduleutils." + Version + ".event.EVENT_INNER_HTTP_ASSIGN_TASK_ERR";

		public final static String EVENT_ON_HTTP_ASSIGN_TASK_ERR = "app.tech.efy.teaminfobusinessmoduleutils." + Version + ".event.EVENT_ON_HTTP_ASSIGN_TASK_ERR";

		public final static String EVENT_INNER_HTTP_RECEIVE_TASK_SUCCESS = "app.tech.efy.teaminfobusinessmoduleutils." + Version + ".event.EVENT_INNER_HTTP_RECEIVE_TASK_SUCCESS";

		public final static String EVENT_ON_HTTP_RECEIVE_TASK_SUCCESS = "app.tech.efy.teaminfobusinessmoduleutils." + Version + ".event.EVENT_ON_HTTP_RECEIVE_TASK_SUCCESS";

		public final static String EVENT_INNER_HTTP_RECEIVE_TASK_ERR = "app.tech.efy.teaminfobusinessmoduleutils." + Version + ".event.EVENT_INNER_HTTP_RECEIVE_TASK_ERR";

		public final static String EVENT_ON_HTTP_RECEIVE_TASK_ERR = "app.tech.efy.teaminfobusinessmoduleutils." + Version + ".event.EVENT_ON_HTTP_RECEIVE_TASK_ERR";

		public final static String EVENT_INNER_HTTP_CANCEL_TASK_SUCCESS = "app.tech.efy.teaminfobusinessmoduleutils." + Version + ".event.EVENT_INNER_HTTP_CANCEL_TASK_SUCCESS";

		public final static String EVENT_ON_HTTP_CANCEL_TASK_SUCCESS = "app.tech.efy.teaminfobusinessmoduleutils." + Version + ".event.EVENT_ON_HTTP_CANCEL_TASK_SUCCESS";

		public final static String EVENT_INNER_HTTP_CANCEL_TASK_ERR = "app.tech.efy.teaminfobusinessmoduleutils." + Version + ".event.EVENT_INNER_HTTP_CANCEL_TASK_ERR";

		public final static String EVENT_ON_HTTP_CANCEL_TASK_ERR = "app.tech.efy.teaminfobusinessmoduleutils." + Version + ".event.EVENT_ON_HTTP_CANCEL_TASK_ERR";

		public final static String EVENT_INNER_HTTP_DELETE_TASK_SUCCESS = "app.tech.efy.teaminfobusinessmoduleutils." + Version + ".event.EVENT_INNER_HTTP_DELETE_TASK_SUCCESS";

		public final static String EVENT_ON_HTTP_DELETE_TASK_SUCCESS = "app.tech.efy.teaminfobusinessmoduleutils." + Version + ".event.EVENT_ON_HTTP_DELETE_TASK_SUCCESS";

		public final static String EVENT_INNER_HTTP_DELETE_TASK_ERR = "app.tech.efy.teaminfobusinessmoduleutils." + Version + ".event.EVENT_INNER_HTTP_DELETE_TASK_ERR";

		public final static String EVENT_ON_HTTP_DELETE_TASK_ERR = "app.tech.efy.teaminfobusinessmoduleutils." + Version + ".event.EVENT_ON_HTTP_DELETE_TASK_ERR";

		public final static String EVENT_INNER_HTTP_NEARBY_AIRCRAFT_SUCCESS = "app.tech.efy.teaminfobusinessmoduleutils." + Version + ".event.EVENT_INNER_HTTP_NEARBY_AIRCRAFT_SUCCESS";

		public final static String EVENT_ON_HTTP_NEARBY_AIRCRAFT_SUCCESS = "app.tech.efy.teaminfobusinessmoduleutils." + Version + ".event.EVENT_ON_HTTP_NEARBY_AIRCRAFT_SUCCESS";

		public final static String EVENT_INNER_HTTP_NEARBY_AIRCRAFT_ERR = "app.tech.efy.teaminfobusinessmoduleutils." + Version + ".event.EVENT_INNER_HTTP_NEARBY_AIRCRAFT_ERR";

		/**
		 * This is the last of the 120 event keys. The number of event groups equals the number of
		 * method keys, 30, and each method token appears in exactly one group.
		 */
		public final static String EVENT_ON_HTTP_NEARBY_AIRCRAFT_ERR = "app.tech.efy.teaminfobusinessmoduleutils." + Version + ".event.EVENT_ON_HTTP_NEARBY_AIRCRAFT_ERR";

	}

	/**
	 * Attributes
	 */

	public static class BusinessModuleComponentAttributes {
		/**
		 * Attribute keys use the .attribute. segment and have no INNER/ON or SUCCESS/ERR variants,
		 * so there is one key per attribute. Worked example:
		 * app.tech.efy.teaminfobusinessmoduleutils.V1.0.1.attribute.ATTRIBUTE_ON_CURRENT_USER_UPDATA.
		 */
		public final static String ATTRIBUTE_ON_CURRENT_USER_UPDATA = "app.tech.efy.teaminfobusinessmoduleutils." + Version + ".attribute.ATTRIBUTE_ON_CURRENT_USER_UPDATA";
		/**
		 * GET_TEAM_INFO matches no method token, and no constant here links attributes to methods
		 * or events. Any such link is made by the code that reads these keys.
		 */
		public final static String ATTRIBUTE_ON_GET_TEAM_INFO = "app.tech.efy.teaminfobusinessmoduleutils." + Version + ".attribute.ATTRIBUTE_ON_GET_TEAM_INFO";
	}
}
