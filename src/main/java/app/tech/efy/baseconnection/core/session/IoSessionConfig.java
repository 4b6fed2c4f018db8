/*
 * Per-status idle time read by getIdleCount; a time of 0 resets that status's counter.
 */
package app.tech.efy.baseconnection.core.session;

/**
 * 会话服务配置信息
 */
public interface IoSessionConfig {
    int getIdleTime(IdleStatus status);
    void setIdleTime(IdleStatus status, int idleTime);
}
