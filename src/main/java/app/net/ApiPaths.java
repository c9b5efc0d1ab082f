/*
 * Holds endpoint addresses as shared strings. Most are paths relative to AppConfig.API_BASE_URL;
 * they are passed to ApiService's @Url parameter, so Retrofit resolves them against that base. The
 * pay, media and city entries are absolute and bypass the base. Fields are public static and not
 * final, so a reassignment anywhere changes them for every later reader, including
 * HeaderInterceptor, which reads two of them on each request.
 */
package app.net;

public class ApiPaths {
    /**
     * The route ends in an underscore, so it is incomplete on its own; anything concatenated onto
     * it lands inside the fragment after #, which is not sent to the server.
     */
    public static String PAY_VIP_H5 = "https://pay.lm-app.example/lm_h5/#/vip_"; // 会员页
    /**
     * Here "?type=" also sits inside the fragment, so an appended type value is not sent to the
     * server as a query parameter.
     */
    public static String PAY_INTRODUCE_APP = "https://pay.lm-app.example/app/#/introduce/?type=";
    public static String PAY_INTRODUCE_H5 = "https://pay.lm-app.example/lm_h5/#/introduce_";

    public static String PAY_SECRET_RULES = "https://pay.lm-app.example/lm_h5_v210/#/secret_rules";  // 密件规则

    public static String PAY_FAQ = "https://pay.lm-app.example/lm_h5/#/faq";  // 有问必答
    public static String PAY_REFUND = "https://pay.lm-app.example/lm_h5/#/refund";  // 退款申请
    public static String PAY_REFUND_DEV = "https://pay.lm-app.example/lm_h5_dev/#/refund";   // 退款申请 dev测试服

    public static String PAY_ANDROID = "https://pay.lm-app.example/lm_h5/#/android_pay";  // 内购支付
    public static String PAY_ANDROID_DEV = "https://pay.lm-app.example/lm_h5_dev/#/android_pay";  // 内购支付 dev测试服

    public static String PAY_SAFETY_TIPS = "https://pay.lm-app.example/lm_safetytips.html"; // 安全提示
    public static String PAY_TERMS_OF_USE = "https://pay.lm-app.example/lm_termsofuse.html"; // 使用条款
    public static String PAY_CONDUCT_AGREEMENT = "https://pay.lm-app.example/app_agreement/conduct.html"; // 行为协议
    public static String PAY_PRIVACY_POLICY = "https://pay.lm-app.example/lm_privacypolicy.html"; // 隐私政策
    public static String PAY_RENEW_AGREEMENT = "https://pay.lm-app.example/app_agreement/renew.html"; // 自动续约协议


    /**
     * These paths are already percent-encoded; encoding them again would turn each % into %25 and
     * break the address.
     */
    public static String VIDEO_PARTY_1 = "https://media.lm-app.example/lm_pro/video/party/%E5%B7%B4%E5%8E%98%E5%B2%9B.mp4"; // 派对页视屏 巴厘岛
    public static String VIDEO_PARTY_2 = "https://media.lm-app.example/lm_pro/video/party/%E8%8B%8F%E6%A2%85%E5%B2%9B%E6%B5%B7%E5%B2%9B%E8%B6%B4.mp4"; // 派对页视屏 苏梅岛海岛趴
    public static String VIDEO_PARTY_3 = "https://media.lm-app.example/lm_pro/video/party/%E8%B1%AA%E5%AE%85%E8%B6%B4.mp4"; // 派对页视屏 豪宅趴
    public static String VIDEO_PARTY_4 = "https://media.lm-app.example/lm_pro/video/party/%E5%A4%9C%E5%BA%97%E8%B6%B4.mp4"; // 派对页视屏 夜店趴



    // 内购
    public static String PAY_UNIFIED_ORDER = "https://www.lm-app.example/lm-pay/pay/unified-order";  // 统一下单
    /**
     * Unlike the relative paths, this entry and PAY_UNIFIED_ORDER are absolute and spell out the
     * same prefix as AppConfig.PAY_BASE_URL, so changing that base does not move them.
     */
    public static String PAY_ORDER_QUERY = "https://www.lm-app.example/lm-pay/pay/order-query"; // 订单查询

    /**
     * HeaderInterceptor compares the whole request URL with this string using equals, so a request
     * must use exactly this string, with no added query, to get the cip parsing and to skip the
     * app headers.
     */
    public static String CITY_JSON_URL = "http://pv.sohu.com/cityjson";

    //app-login : 登录注册相关
    public static String LOGIN_PHONE_EXIST =  "app-login/phone-exist";  //检测手机号码是否存在
    public static String LOGIN_MODIFY = "app-login/modify"; //修改密码
    /**
     * HeaderInterceptor signs any request whose URL contains API_BASE_URL plus this path, so
     * renaming it, or adding a path that starts with it, changes which calls carry the signature
     * headers.
     */
    public static String LOGIN_GET_CODE =  "app-login/get-code";  //获取验证码
    /**
     * Ends with "/", so text concatenated onto it forms a further path segment. Like every
     * relative entry it must not start with "/", because Retrofit would then drop the base URL's
     * own path.
     */
    public static String LOGIN_AUTH =  "app-login/auth/";  //使用验证码登录/注册
    public static String LOGIN_MODIFY_PASSWORD =  "app-login/modify-password/";  //修改密码

    public static String RESET_CODE =  "app-login/reset-code";  //修改手机号（发送验证码）

    //app-user
    public static String USER_DETAIL = "app-user/detail";  // 查询用户基本信息
    public static String LOGIN_UPDATE = "app-login/update";  // 更改密码

    // app-user
    public static String USER_UPDATE_INFO = "app-user/update-info";  // 更新基本信息
    public static String LOGIN_AUTO = "app-login/auto-login"; // 尝试用Token登录
    /**
     * Same path as DICTIONARY_LIST below; the two are separate fields, so editing one leaves the
     * other unchanged.
     */
    public static String DICTIONARY_LIST_ALL = "app-dictionary/list-all"; // 字典列表
    /**
     * Same path as LOGIN_CANCELLATION_2 further down.
     */
    public static String LOGIN_CANCELLATION = "app-login/cancellation"; // 账号注销
    /**
     * Starts with login/ rather than app-login/, so it resolves to a different directory under the
     * base.
     */
    public static String LOGIN_OUT = "login/login-out"; //登出

    //app-power : VIP
    public static String POWER_INFO = "app-power/info"; // 用户权益信息

    //product
    public static String PRODUCT_GET_WALL_PRODUCT = "app-product/get-wall-product";  // 内购列表
    public static String USER_RANDOM_MEMBER =  "app-user/random-member";  //获得随机会员数据

    //login
    public static String DICTIONARY_LIST =  "app-dictionary/list-all";  //字典列表
    public static String DICTIONARY_CANCELLATION_TYPE =  "app-dictionary/list-cancellation-type";  //选择的注销原因集合
    public static String LOGIN_CANCELLATION_2 =  "app-login/cancellation";  //提交注销

    //login
    public static String LOGIN_MODIFY_INFO =  "app-login/modify-info";  //修改登录名和密码


    //user
    public static String USER_LIST = "app-user/list"; // 列出用户
    /**
     * Carries its own query string. Through getQuery, Retrofit appends the map's entries after
     * type=11, so a type key in the map sends type twice.
     */
    public static String DICTIONARY_LIST_TYPE11 =  "app-dictionary/list-all?type=11";  //字典列表（type=11）


    // 注销
    public static String LOGIN_REVOKE_CANCELLATION = "app-login/revoke-cancellation"; // 撤销注销

    //login
    public static String CUSTOMER_SERVICE_GET= "app-customer-service/get-service";  //获得客服信息

    public static String LOGIN_TRIPARTITE_REGISTER =  "app-login/tripartite-register";  //第三方登录手机号注册


    // 约会接口
    public static String APPOINTMENT_DATING_TYPES = "app-appointment/list-dating-types"; // 约会类型
    public static String APPOINTMENT_LIST_DATINGS = "app-appointment/list-datings"; // 条件查询约会
    public static String ADVERTISEMENT_LIST = "app-advertisement/list/"; // 列出广告
    public static String APPOINTMENT_DETAIL_DATING = "app-appointment/detail-dating"; // 详情
    public static String  HASHTAG_LIST = "app-hashtag/list";  // 标签列表
    public static String ACTIVITY_LIST = "app-activity/list"; //活动列表
    public static String ACTIVITY_NEW_DETAIL = "app-activity/new-detail"; //活动详情
    public static String AUTH_CHECK_TOKEN = "app-authentication/check-token"; // 判断是否身份认证过
    public static String CUSTOMIZED_LIST = "app-customized/list"; // 定制约会列表
    public static String CUSTOMIZED_INFO = "app-customized/info"; // 定制约会查看详情
    public static String CUSTOMIZED_SIGN_USERS = "app-customized/sign-users"; // 定制约会可报名记录
    public static String CUSTOMIZED_SIGNUPS = "app-customized/signups"; // 定制约会已报名记录
    public static String CUSTOMIZED_RESERVE = "app-customized/reserve"; // 定制约会报名

    // 匿名秘密相关
    public static String ANONYMITY_ACTIVITIES = "app-anonymity-activity/anonymity-activities";  // 列表
    public static String ANONYMITY_DETAIL_ACTIVITY = "app-anonymity-activity/detail-activity";  // 详情
    public static String ANONYMITY_PAGE_COMMENTS = "app-anonymity-activity/page-comments"; // 列出评论
    public static String ACTIVITY_LIST_COMMENTS = "app-activity/list-comments";  //列出评论
    public static String AUTH_SAVE = "app-authentication/save";   //保存身份类型
    public static String ANONYMITY_GET_NAME = "app-anonymity-activity/get-name";  // 服务端分配匿名名字
    public static String ANONYMITY_SAVE_NAME = "app-anonymity-activity/save-name";  // 保存名字
    public static String ANONYMITY_SAVE_ACTIVITY = "app-anonymity-activity/save-activity";  // 保存活动
    public static String ANONYMITY_SAVE_COMMENT = "app-anonymity-activity/save-comment";  // 保存评论
    /**
     * Paths are case-sensitive, so the camel-case thumbUp segments here must be kept exactly as
     * written, unlike the hyphenated neighbours.
     */
    public static String ANONYMITY_THUMB_UP = "app-anonymity-activity/thumbUp/";  // 点赞
    public static String ANONYMITY_CANCEL_THUMB_UP = "app-anonymity-activity/cancel-thumbUp/";  // 取消点赞

    // 群组相关
    public static String GROUP_CREATE = "app-group/create-group/"; // 创建群
    public static String GROUP_INFO = "app-group/get-group-info/";   //获取群信息
    public static String GROUP_QUIT = "app-group/quit-group/";   //退群

    // 回答相关
    public static String ANSWER_DELETE = "app-answer/delete";  // 删除
    public static String ANSWER_SAVE = "app-answer/save"; // 保存
    public static String ANSWER_UPDATE = "app-answer/update"; // 修改

    // 通用
    public static String DICTIONARY_LIST_BY_TYPE = "app-dictionary/list-all?type="; // 根据type获取字典列表
    public static String USER_CHECK = "app-user/check";  //审核
    public static String USER_LIKE = "app-user/like";   // 喜欢

    //product
    public static String PRODUCT_GET_WALL = "app-product/get-wall";  //查询上墙数据

    //ryuser
    public static String RY_USER_GET_RELATION = "app-ryuser/get-relation";  //查询融云关系
    public static String RY_USER_FRIEND = "app-ryuser/friend";  // 好友关系

    // 通讯组相关
    public static String MQ_GROUP_ID = "mq-group-manger/group-id";  // 群id
    public static String MQ_GROUP_USER_ID = "mq-group-manger/user-id";  // 加入
    public static String MQ_GROUP_UPDATE_USER = "mq-group-manger/update-user";  // 更新状态（在线离线）

    // 发布活动
    public static String ACTIVITY_SAVE = "app-activity/save";  //保存活动
    public static String APPOINTMENT_SAVE_DATING = "app-appointment/save-dating";  // 约会创建/修改

    // 认证
    public static String MQ_REAL_AUTH = "mq-authentication/real-att-auth";  // 认证

    // 群管理相关
    public static String MQ_GROUP_HALL = "mq-group-manger/hall";  //分页查询
    public static String MQ_GROUP_USERS_PAGE  = "mq-group-manger/users-page";  //群成员分页查询
    public static String HASHTAG_SELECT_WITH_ACTIVITY = "app-hashtag/select-hashtags-has-activity";  // 有活动的标签

    //匿名
    public static String INVISIBLE_SAVE = "app-invisible/save/";   // 匿名选择
    public static String COMPLAINT_SAVE = "app-complaint/save-complaint"; // 举报

    // 动态点赞评论
    public static String ACTIVITY_SAVE_LIKE = "app-activity/save-like/";  // 保存点赞动态
    public static String ACTIVITY_CANCEL_LIKE = "app-activity/cancel-like/";  // 删除点赞动态
    public static String ACTIVITY_SAVE_COMMENT = "app-activity/save-comment";  // 保存评论动态
    /**
     * Uses the mq-activity prefix, not app-activity like the entries above it, so it resolves to
     * another directory.
     */
    public static String MQ_ACTIVITY_DELETE_COMMENT = "mq-activity/delete-comment/";  //删除评论

    // 通知列表相关
    public static String NOTIFICATION_ACTIVITY = "app-notification/activity-notifications";  // 获取通知消息列表

    // 查看自己访问列表
    public static String VISITOR_LIST = "app-visitor/list/";   // 访问列表
    /**
     * Has no trailing slash, unlike VISITOR_LIST above, so concatenated text would join the last
     * segment rather than start a new one.
     */
    public static String VISITOR_SEE_ME_NUM = "app-visitor/see-me-num";  // 访问总数

    // 内购列表
    public static String PRODUCT_LIST_1003 = "app-product/list/1003"; // 查询内购产品（id=1003）

    // 查询外貌标签
    public static String DICTIONARY_LIST_TYPE7_TAG2_GENDER = "app-dictionary/list-all?type=7&tagType=2&gender=";
}
