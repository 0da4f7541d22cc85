package com.pelratra.android.core.logging.metrics

/**
 * The metrics the app records: each with the name it is sent under and its [MetricType]. Only
 * counters are counted by MetricRecorderImpl.count.
 */
enum class MetricEvent(val metricName: String, val metricType: MetricType) {
    AUTH_LOGIN_ERROR_EXPECTED("auth_login_error_expected", MetricType.COUNTER),
    CLIENT_XP_CLEANUP("client_xp_cleanup", MetricType.COUNTER),
    FA_ID_ERROR_EXPECTED("fa_id_error_expected", MetricType.COUNTER),
    NET_ASYNC_EVENT_TIMEOUT_EXPECTED("net_async_event_timeout_expected", MetricType.COUNTER),
    NET_FCM_ERROR_EXPECTED("net_fcm_error_expected", MetricType.COUNTER),
    NON_FATAL_ERROR("non_fatal_error", MetricType.COUNTER),
}
