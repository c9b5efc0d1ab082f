package app.net.error;

/**
 * 请求失败的类型，由 ResponseObserver 判定，ErrorHelper 据此给出提示文字。
 */
public enum ErrorType {
  NO_CONNECTION_ERROR,  // 未连接网络
  NETWORK_ERROR,        // 网络异常
  TIMEOUT_ERROR,        // 网络超时
  SERVER_ERROR,         // 服务器异常
  BUSINESS_ERROR,       // 业务逻辑错误
  CODE_ERROR,
  HTTP_ERROR,
  USER_CANCELED,        // 用户取消
  UNKNOWN_ERROR         // 未知错误
}
