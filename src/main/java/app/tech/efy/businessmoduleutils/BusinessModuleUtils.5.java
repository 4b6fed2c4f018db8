package app.tech.efy.businessmoduleutils;

/**
 * Holds no state or behaviour of its own. It only scopes the nested event-name class, so event
 * names are referenced as BusinessModuleUtils.BusinessModuleComponentEvents.NAME.
 */
public class BusinessModuleUtils {
  /**
   * Event name constants for HTTP request results.
   */
  public static class BusinessModuleComponentEvents {

      /**
       * Each value is the package name, then "V1.0.1", then "event" or "method", then the field
       * name. That keeps values distinct for as long as field names stay distinct. Sender and
       * receiver tell outcomes apart only by comparing these strings. Renaming a field or editing
       * a value changes what goes over the wire, so every party that matches it has to change at
       * the same time. Because these are compile-time constant strings, Java copies their values
       * into the code that uses them. A changed value therefore reaches only the modules that are
       * rebuilt against it.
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

      public static final String EVENT_ON_HTTP_MEASURE_ADD_LAND_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MEASURE_ADD_LAND_SUCCESS";
      public static final String EVENT_ON_HTTP_MEASURE_ADD_LAND_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MEASURE_ADD_LAND_ERR";

      public static final String EVENT_ON_HTTP_MEASURE_REMOVE_LAND_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MEASURE_REMOVE_LAND_SUCCESS";
      public static final String EVENT_ON_HTTP_MEASURE_REMOVE_LAND_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MEASURE_REMOVE_LAND_ERR";

      public static final String EVENT_ON_HTTP_MEASURE_LAND_DETAIL_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MEASURE_LAND_DETAIL_SUCCESS";
      /**
       * These three land events end in _ERROR, in both the field name and the value, instead of
       * the _ERR used everywhere else. Code that finds the error event by swapping the SUCCESS
       * suffix of its partner would produce a string that matches nothing here.
       */
      public static final String EVENT_ON_HTTP_MEASURE_LAND_DETAIL_ERROR = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MEASURE_LAND_DETAIL_ERROR";

      public static final String EVENT_ON_HTTP_MEASURE_MY_LANDLIST_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MEASURE_MY_LANDLIST_SUCCESS";
      public static final String EVENT_ON_HTTP_MEASURE_MY_LANDLIST_ERROR = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MEASURE_MY_LANDLIST_ERROR";

      public static final String EVENT_ON_HTTP_MEASURE_TEAM_LANDLIST_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MEASURE_TEAM_LANDLIST_SUCCESS";
      public static final String EVENT_ON_HTTP_MEASURE_TEAM_LANDLIST_ERROR = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MEASURE_TEAM_LANDLIST_ERROR";

      public static final String EVENT_ON_HTTP_MSG_ENG_PAR_GET_EXT_ACK_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_ENG_PAR_GET_EXT_ACK_SUCCESS";
      public static final String EVENT_ON_HTTP_MSG_ENG_PAR_GET_EXT_ACK_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_ENG_PAR_GET_EXT_ACK_ERR";

      public static final String EVENT_ON_HTTP_MSG_ESC_PAR_REQ_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_ESC_PAR_REQ_SUCCESS";
      public static final String EVENT_ON_HTTP_MSG_ESC_PAR_REQ_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_ESC_PAR_REQ_ERR";

      public static final String EVENT_ON_HTTP_MSG_CONTROL_PAR_REQ_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_CONTROL_PAR_REQ_SUCCESS";
      public static final String EVENT_ON_HTTP_MSG_CONTROL_PAR_REQ_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_CONTROL_PAR_REQ_ERR";

      public static final String EVENT_ON_HTTP_MSG_CONTROL_PAR_UP_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_CONTROL_PAR_UP_SUCCESS";
      public static final String EVENT_ON_HTTP_MSG_CONTROL_PAR_UP_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_CONTROL_PAR_UP_ERR";

      public static final String EVENT_ON_HTTP_MSG_ENG_PAR_REQ_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_ENG_PAR_REQ_SUCCESS";
      public static final String EVENT_ON_HTTP_MSG_ENG_PAR_REQ_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_ENG_PAR_REQ_ERR";

      public static final String EVENT_ON_HTTP_MSG_AIR_FRAME_PAR_REQ_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_AIR_FRAME_PAR_REQ_SUCCESS";
      public static final String EVENT_ON_HTTP_MSG_AIR_FRAME_PAR_REQ_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_AIR_FRAME_PAR_REQ_ERR";

      public static final String EVENT_ON_HTTP_MSG_AIR_FRAME_PAR_UP_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_AIR_FRAME_PAR_UP_SUCCESS";
      public static final String EVENT_ON_HTTP_MSG_AIR_FRAME_PAR_UP_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_AIR_FRAME_PAR_UP_ERR";

      public static final String EVENT_ON_HTTP_MSG_GAIN_PAR_REQ_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_GAIN_PAR_REQ_SUCCESS";
      public static final String EVENT_ON_HTTP_MSG_GAIN_PAR_REQ_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_GAIN_PAR_REQ_ERR";

      public static final String EVENT_ON_HTTP_MSG_GAIN_PAR_UP_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_GAIN_PAR_UP_SUCCESS";
      public static final String EVENT_ON_HTTP_MSG_GAIN_PAR_UP_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_GAIN_PAR_UP_ERR";

      public static final String EVENT_ON_HTTP_MSG_IDLE_PAR_REQ_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_IDLE_PAR_REQ_SUCCESS";
      public static final String EVENT_ON_HTTP_MSG_IDLE_PAR_REQ_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_IDLE_PAR_REQ_ERR";

      public static final String EVENT_ON_HTTP_MSG_IDLE_PAR_UP_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_IDLE_PAR_UP_SUCCESS";
      public static final String EVENT_ON_HTTP_MSG_IDLE_PAR_UP_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_IDLE_PAR_UP_ERR";

      public static final String EVENT_ON_HTTP_MSG_LIMIT_REQ_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_LIMIT_REQ_SUCCESS";
      public static final String EVENT_ON_HTTP_MSG_LIMIT_REQ_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_LIMIT_REQ_ERR";

      public static final String EVENT_ON_HTTP_MSG_LIMIT_UP_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_LIMIT_UP_SUCCESS";
      public static final String EVENT_ON_HTTP_MSG_LIMIT_UP_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_LIMIT_UP_ERR";

      public static final String EVENT_ON_HTTP_MSG_EXT_RSE_ND_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_EXT_RSE_ND_SUCCESS";
      public static final String EVENT_ON_HTTP_MSG_EXT_RSE_ND_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_EXT_RSE_ND_ERR";

      public static final String EVENT_ON_HTTP_MSG_GCS_MID_REQ_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_GCS_MID_REQ_SUCCESS";
      public static final String EVENT_ON_HTTP_MSG_GCS_MID_REQ_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_GCS_MID_REQ_ERR";

      public static final String EVENT_ON_HTTP_MSG_GCS_EXT_REQ_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_GCS_EXT_REQ_SUCCESS";
      public static final String EVENT_ON_HTTP_MSG_GCS_EXT_REQ_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_GCS_EXT_REQ_ERR";

      /**
       * From here on, most values carry a ".method." segment where the earlier ones carry
       * ".event.". The field name does not show this. So match only against the constant itself,
       * never against a string rebuilt from the package prefix and the field name, or these events
       * will not be recognised.
       */
      public static final String EVENT_ON_HTTP_MSG_AVOID_REQ_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.method.EVENT_ON_HTTP_MSG_AVOID_REQ_SUCCESS";
      public static final String EVENT_ON_HTTP_MSG_AVOID_REQ_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.method.EVENT_ON_HTTP_MSG_AVOID_REQ_ERR";

      public static final String EVENT_ON_HTTP_MSG_AVOID_PARAMS_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.method.EVENT_ON_HTTP_MSG_AVOID_PARAMS_SUCCESS";
      public static final String EVENT_ON_HTTP_MSG_AVOID_PARAMS_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.method.EVENT_ON_HTTP_MSG_AVOID_PARAMS_ERR";

      public static final String EVENT_ON_HTTP_MSG_AVOID_SW_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.method.EVENT_ON_HTTP_MSG_AVOID_SW_SUCCESS";
      public static final String EVENT_ON_HTTP_MSG_AVOID_SW_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.method.EVENT_ON_HTTP_MSG_AVOID_SW_ERR";

      public static final String EVENT_ON_HTTP_MSG_ACK_NAV_PARA_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.method.EVENT_ON_HTTP_MSG_ACK_NAV_PARA_SUCCESS";
      public static final String EVENT_ON_HTTP_MSG_ACK_NAV_PARA_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.method.EVENT_ON_HTTP_MSG_ACK_NAV_PARA_ERR";

      /**
       * Only an error outcome is declared for position requests. No success constant exists to
       * pair it with, so a listener expecting a SUCCESS/ERR pair for this request will only ever
       * see this one.
       */
      public static final String EVENT_ON_HTTP_MSG_POSITION_REQ_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.method.EVENT_ON_HTTP_MSG_POSITION_REQ_ERR";

      /**
       * The ".event." segment returns for these pairs, from the service pack event through the
       * AGR_PAR events. The calibration and diagnostic events further down go back to ".method.".
       * Check the value, not the position in the list, before relying on a segment.
       */
      public static final String EVENT_ON_HTTP_GET_QIANXUN_SERVICE_PACK_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_GET_QIANXUN_SERVICE_PACK_SUCCESS";
      public static final String EVENT_ON_HTTP_GET_QIANXUN_SERVICE_PACK_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_GET_QIANXUN_SERVICE_PACK_ERR";

      public static final String EVENT_ON_HTTP_GET_UAV_AND_BASE_INFO_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_GET_UAV_AND_BASE_INFO_SUCCESS";
      public static final String EVENT_ON_HTTP_GET_UAV_AND_BASE_INFO_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_GET_UAV_AND_BASE_INFO_ERR";

      public static final String EVENT_ON_HTTP_MSG_AFN_CURRENT_ENK_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_AFN_CURRENT_ENK_SUCCESS";
      public static final String EVENT_ON_HTTP_MSG_AFN_CURRENT_ENK_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_AFN_CURRENT_ENK_ERR";

      public static final String EVENT_ON_HTTP_MSG_AGR_PAR_UP_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_AGR_PAR_UP_SUCCESS";
      public static final String EVENT_ON_HTTP_MSG_AGR_PAR_UP_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_AGR_PAR_UP_ERR";

      public static final String EVENT_ON_HTTP_MSG_AGR_PAR_REQ_SUCCESS = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_AGR_PAR_REQ_SUCCESS";
      public static final String EVENT_ON_HTTP_MSG_AGR_PAR_REQ_ERR = "app.tech.efy.businessmoduleutils.V1.0.1.event.EVENT_ON_HTTP_MSG_AGR_PAR_REQ_ERR";

      /**
       * Calibration and diagnostic outcomes follow the same SUCCESS/ERR pairing as the parameter
       * requests above. When adding one, declare both halves together, with matching suffixes and
       * the same segment, so listeners can rely on the pair.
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

  }
}
