package app.tech.efy.businessmoudle.log;

/**
 * 飞行日志管理器
 */
public class FilghtLogManager {
}
