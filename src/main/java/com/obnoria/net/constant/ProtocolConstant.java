/*
 * Holds the integer request codes the client attaches to each server call, as public static fields
 * of one class with no methods. The fields are grouped under section comments rather than sorted,
 * and the number ranges loosely follow those sections: 71xxx under the rental heading, 73xxx and
 * 75xxx for listings, 30xxx for account helpers, chat and work messages, 77xxx for deals, and
 * 81xxx for customers. Each non-final field is one shared static slot, so an assignment anywhere
 * changes the code that every later caller sends. Labels repeat across sections with different
 * numbers, so the field name, not the label, decides which request goes out.
 */
package com.obnoria.net.constant;

/**
 * Request codes sent to the server, one int per operation. The fields are static but not final, so
 * they are not compile-time constants, except PROTOCOL_CHANGE_COMMUNITY, which a screen uses as a
 * switch case label; callers read the others' current value at run time rather than an inlined
 * copy. Several names share one value; those
 * lines say so. Any map or dispatch keyed on the number alone treats such names as a single entry.
 */
public class ProtocolConstant {
    // 公用

    // 购买
    public static int PROTOCOL_HOUSE_DETAIL = 73003; // 宝盘详情
    /**
     * Sends 71026, one above PROTOCOL_HOUSE_TURNTABLE_QUERY. PROTOCOL_RENTAL_STORE_HANDLE (71027)
     * and PROTOCOL_TURNTABLE (75072) carry the same label, so picking among these three by label
     * alone could send a different operation number.
     */
    public static int PROTOCOL_HOUSE_TURNTABLE = 71026; // 宝盘
    public static int PROTOCOL_HOUSE_TURNTABLE_QUERY = 71025; // 查询宝盘
    /**
     * Uses 71023, a value in the range of the rental block below, even though it sits under the
     * buy heading. The listing edit field PROTOCOL_CHANGE_HOUSE_DETAIL sends 73004 instead.
     */
    public static int PROTOCOL_CHANGE_RENTAL_HOUSE_DETAIL = 71023; // 编辑宝盘
    // 租房
    public static int PROTOCOL_RENTAL_STORE_HANDLE = 71027; // 宝盘
    public static int PROTOCOL_RENTAL_HOUSE_DETAIL = 71013; // 看房宝-详情
    public static int PROTOL_RENTAL_QUERY_OWNER_INFO = 71088; // 获取出租产权人信息
    public static int PROTOCOL_RENTAL_HOUSE_FOLLOW = 71014; // 房源跟进
    public static int PROTOCOL_RENTAL_HOUSE_FOLLOW_RECORD_COUNT = 71016; //房源最新跟进状态
    public static int PROTOCOL_RENTAL_HOUSE_FOLLOW_RECORD = 71019; // 查询跟进记录
    public static int PROTOCOL_RENTAL_HOUSE_FOLLOW_RECORD_TYPE = 71020; // 其他跟进状态
    /**
     * Shares its label with PROTOCOL_CUS_FOLLOW_HANDLE, which sends 81008, while this field sends
     * 81049. A screen that handles both must pass the right field, because the two are not
     * interchangeable.
     */
    public static int PROTOCOL_RENTAL_CUS_FOLLOW_HANDLE = 81049; // 跟进和跟进符
    public static int PROTOCOL_RENTAL_CHANGE_MINE_HOUSE = 71024; // 我的房源编辑
    /**
     * Same label as PROTOCOL_HOUSE_VOID_REMAIND, but that field sends 75043 and this one sends
     * 71074. They are two separate request codes.
     */
    public static int PROTOCOL_RENTAL_HOUSE_VOID_REMAIND = 71074; // 房源催办
    public static int PROTOCOL_PUBLISH_RENTAL_HOUSE = 71001; // 房源发布
    public static int PROTOCOL_NEW_RENTAL_HOUSE_DETAIL = 71090; // 房源编辑查询
    public static int PROTOCOL_ADD_RENTAL_HOUSE = 71002; // 房源编辑提交
    public static int PROTOCOL_RENTAL_HOUSE_CONVERT = 71022; // 转积分/租转售
    public static int PROTOCOL_RENTAL_HOUSE_CONVERT_QUERY = 71021; // 查询转积分/租转售
    public static int PROTOCOL_SUB_HOUSE_THROUGH_RENTAL = 71107; // 报备通过
    /**
     * Shares its label with PROTOCOL_PENDING_HOUSE (73019), and the owner lookup just below shares
     * one with PROTOCOL_OWNER_INFO (75074). In each pair the label matches but the value does not.
     */
    public static int PROTOCOL_RENTAL_PENDING_HOUSE = 71011; // 待核房源
    public static int PROTOCOL_RENTAL_OWNER_INFO = 71015; // 查询业主信息
    /**
     * Has the same value, 71004, as PROTOCOL_NEW_COMPANY_RENT_HOUSE_LIST, so both names send one
     * request code. Reassigning only one of them at run time would split them into two codes.
     */
    public static int PROTOCOL_RENTAL_COMPANY_HOUSE_LIST = 71004; // "公盘房源" 跨区合作 七天跟进状态列表 全部列表
    public static int PROTOCOL_RENT_REGIONAL_COOPERATION_LIST = 71071; // 超期房源列表
    /**
     * Carries no label. Its value 71073 lies between PROTOCOL_RENTAL_HOUSE_COOPERATION_SHARE_LIST
     * (71072) and PROTOCOL_RENTAL_HOUSE_VOID_REMAIND (71074), and no other field in the class uses
     * it.
     */
    public static int PROTOCOL_VOID_RENTAL_HOUSE = 71073;
    /**
     * Sends 71028. The field with the same label, PROTOCOL_VOID_HOUSE_REHAIR, sends 75145.
     */
    public static int PROTOCOL_VOID_RENTAL_HOUSE_REHAIR = 71028; // 屏蔽房源回收
    public static int PROTOCOL_NEW_MY_RENT_HOUSE_LIST = 71078; // 出租房源	
    public static int PROTOL_RENTAL_CHANGE_OWNER_INFO = 71103; // 更新业主信息
    public static int PROTOL_RENTAL_HOME_STATISTICAL = 71104; // 判断业主信息重复和跟进记录统计首页
    /**
     * One of three codes with this label: 71072 here, 75509 for PROTOCOL_COOPERATION_SHARE_LIST
     * and 73038 for PROTOCOL_REGIONAL_COOPERATION_LIST. The comment on
     * PROTOCOL_RENTAL_COMPANY_HOUSE_LIST mentions the same words for 71004.
     */
    public static int PROTOCOL_RENTAL_HOUSE_COOPERATION_SHARE_LIST = 71072; // 跨区合作
    /**
     * Sends 71032, while PROTOCOL_BULK_PROTOCOL sends 75117.
     */
    public static int PROTOCOL_RENTAL_BULK_PROTOCOL = 71032; // 批量同意
    public static int PROTOCOL_RENT_VOID_HOUSE = 71077; // "公盘待核查" 暂不开放
    public static int PROTOCOL_RENT_SUB_HOUSE = 71087; // "公盘唯一" 公盘房源.跨区合作房源
    /**
     * Same label as PROTOCOL_HOUSE_COLLECT, which sends 75041, while this field sends 71086. The
     * field the caller passes decides which of the two codes goes out.
     */
    public static int PROTOCOL_RENTAL_HOUSE_COLLECT = 71086; // 看房宝 房源收藏和取消
    public static int PROTOCOL_RENTAL_EXCHANGE_QUERY_HOUSE_INFO = 71091; //租转关关联(赠送记录)
    public static int PROTOCOL_HOUSE_COLLECT = 75041; // 看房宝 房源收藏和取消
    public static int PROTOCOL_VOID_HOUSE = 73013; // 屏蔽房源
    public static int PROTOCOL_VOID_HOUSE_STATISTICS = 73024; // 屏蔽房源统计
    public static int PROTOCOL_INVALIDATE_HOUSE = 73040; // 房源作废
    public static int PROTOCOL_RENTAL_HOUSE_LIST = 71003; // 看房宝 房源列表 暂不开放
    public static int PROTOCOL_RENTAL_VOID_HOUSE = 71006; // "合作房源" "我跟进房源" 租赁房源隐藏取消 查询就是那个查询屏蔽房源;
    // 作废是71006
    public static int PROTOCOL_HOUSE_CONTROL_MANANGE = 73015; // （宝盘）编辑派盘

    public static int PROTOCOL_VR = 75136; // VR设置
    /**
     * Same label as PROTOCOL_CONVERT_HOUSE_STATUS (73007), and PROTOCOL_RENTAL_HOUSE_CONVERT
     * (71022) names the same action in its label. Each of the three is its own code.
     */
    public static int PROTOCOL_STORE = 75134; // 转积分
    public static int PROTOCOL_STATISTICS_HOUSE = 75138; // 房源统计
    public static int PROTOCOL_TURNTABLE = 75072; // 宝盘
    public static int PROTOCOL_REFRESH = 75044; // 刷新
    /**
     * Three fields carry this label with three values: 75059 here, 75521 for
     * PROTOCOL_UNDO_FENG_PAN and 75511 for PROTOCOL_SUB_HOUSE_UNDOFENGPAN. The label does not
     * identify a single request.
     */
    public static int PROTOCOL_FENGPAN = 75059; // 否封盘
    public static int PROTOCOL_FENGPAN_LIST = 73014; // 未封盘房源
    public static int PROTOCOL_FENG_PAN_HOUSE = 73027; // 封盘房源
    public static int PROTOCOL_UNDO_FENG_PAN = 75521; // 否封盘
    public static int PROTOCOL_PENDING_HOUSE = 73019; // 待核房源
    public static int PROTOCOL_HOUSE_VOID_REMAIND = 75043; // 房源催办
    public static int PROTOCOL_OWNER_INFO = 75074; // 查询业主信息
    public static int PROTOCOL_HOUSE_FOLLOW = 75075; // 房源跟进
    public static int PROTOCOL_HOUSE_FOLLOW_RECORD_COUNT = 75111; // 房源最新跟进状态
    /**
     * Four fields share this label, each with its own value: 71019 for
     * PROTOCOL_RENTAL_HOUSE_FOLLOW_RECORD, 75076 here, 75095 for PROTOCOL_LOG and 75505 for
     * PROTOCOL_NEW_HOUSE_FOLLOW_ROCORD.
     */
    public static int PROTOCOL_HOUSE_FOLLOW_RECORD = 75076; // 查询跟进记录
    public static int PROTOCOL_HOUSE_FOLLOW_REPLY = 75097; // 跟进回复操作
    public static int PROTOCOL_HOUSE_FOLLOW_RECORD_TYPE = 75077; // 其他跟进状态
    public static int PROTOCOL_HOUSE_VOID = 75058; // 屏蔽房源屏蔽
    /**
     * Opens the 7550x run. Values 75501 to 75504 sit here, and 75505 and 75506 appear further down
     * as PROTOCOL_NEW_HOUSE_FOLLOW_ROCORD and PROCOTOL_NEW_HOUSE_FOLLOW_REPLY. Adding a code in
     * this run means checking both places for clashes.
     */
    public static int PROTOL_NEW_HOUSE_DETAIL = 75501; // 房源详情
    public static int PROTOL_NEW_QUERY_OWNER_INFO = 75502; // 获取业主信息
    public static int PROTOL_NEW_QUERY_MORE_OWNER_INFO = 75503; // 获取更多业主信息
    public static int PROTOL_CHANGE_OWNER_INFO = 75504; // 增加/编辑业主信息
    public static int PROTOCOL_LOG = 75095; // 查询跟进记录
    public static int PROTOCOL_CHANGE_HOUSE_DETAIL = 73004; // 编辑房源
    public static int PROTOCOL_SAVE_HOUSE_INFO = 73002; // 保存房源
    public static int PROTOCOL_ADD_HOUSE_INFO = 73001; // 发布房源
    /**
     * Shares 73010 with PROTOCOL_COMPANY_HOUSE_LIST, so both names send the same request.
     * Reassigning only one of them at run time splits that single code into two.
     */
    public static int PROTOCOL_COMPANY_HOUSE = 73010; // 公盘正式房源
    public static int PROTOCOL_MY_HOUSE_LIST = 73009; // 我的正式房源
    /**
     * Equal to PROTOCOL_COMPANY_HOUSE. The later list field PROTOCOL_NEW_COMPANY_HOUSE_LIST sends
     * 73037 instead.
     */
    public static int PROTOCOL_COMPANY_HOUSE_LIST = 73010; // 公盘房源
    public static int PROTOCOL_VOID_HOUSE_REHAIR = 75145; // 屏蔽房源回收
    public static int PROTOCOL_CLAIM_HOUSE = 73035; // 认领房源
    public static int PROTOCOL_HOUSE_TAKE_LOOK_SEARCH_CUS = 81078; // 抄房集客场搜索客户
    public static int PROTOCOL_CUS_TAKE_LOOK_SEARCH_HOUSE = 73043; // 获取房源信息
    // 更多
    public static int PROTOCOL_HOUSE_MATCH_CUSTOMER = 73023; // 房源匹配客户
    public static int PROTOCOL_CHANGE_MINE_HOUSE = 73047; // 编辑我的房源
    public static int PROTOCOL_CONVERT_HOUSE_STATUS = 73007; // 转积分
    public static int PROTOCOL_HOUSE_CONVERT = 73006; // 存在转积分的状态

    /**
     * Codes in this group are not in numeric order; for example, 30003 is declared after 30005.
     * Finding a free number means checking the whole class, not just the nearby fields.
     */
    public static int PROTOCOL_VCODE = 30001; // 获取短信验证码
    public static int PROTOCOL_IMAGE = 30002; // 获取图片
    public static int PROTOCOL_UNREAD_MESSAGE = 30004; // 获取未读消息
    public static int PROTOCOL_UPDATE_MESSAGE = 30005; // 更新信息
    public static int PROTOCOL_FORGET_PASSWORD = 30003; // 忘记密码
    /**
     * Distinct from PROTOCOL_TOKEN, which sends 10017 from another range. Check which of the two a
     * caller expects before changing either.
     */
    public static int PROTOCOL_GET_TOKEN = 30012; // 获取令牌
    public static int PROTOCOL_CREATE_CHAT_CONVERSATION = 30010; // 发起聊天
    public static int PROTOCOL_TOP = 30029; // 置顶列表
    public static int PROTOCOL_CHAT_APPROVAL_LIST = 30082; // 我的审批
    public static int PROTOCOL_APPROVAL_LIST = 30051; // 审批列表
    public static int PROTOCOL_HAVE_PEER_LIST = 30028;
    public static int PROTOCOL_PEER_LIST = 30084;// 历史聊天人
    public static int PROTOCOL_COMMONLY_USED_LIST = 30083; // 常用列表
    public static int PROTOCOL_SEARCH_CONTACTS = 30033;// 搜索联系人
    public static int PROTOCOL_QUERY_CONTACT_INFO = 30034; // 获取聊天信息
    public static int PROTOCOL_IM_CONTACTS_LIST = 30009; // 通讯录列表
    /**
     * Shares 30036 with PROTOCOL_ADD_BLACK. The query field PROTOCOL_QUERY_NOT_DISTURB uses the
     * next value, 30037.
     */
    public static int PROTOCOL_NOT_DISTURB = 30036; // 免扰
    public static int PROTOCOL_QUERY_NOT_DISTURB = 30037; // 是否免扰
    public static int PROTOCOL_QUERY_TOP = 30038; // 是否置顶
    public static int PROTOCOL_IM_GROUP = 30017; // 群列表
    public static int PROTOCOL_FELLOW_LIST = 30025; // 同事列表
    public static int PROTOCOL_WORK_REPORT_EMPLOYEE = 30092;// 经纪人列表
    public static int PROTOCOL_QUIT_GROUP = 30035; // 退出群聊
    /**
     * Same value as PROTOCOL_NOT_DISTURB. The list field PROTOCOL_IM_CONTACTS_BLACK_LIST sends
     * 30075.
     */
    public static int PROTOCOL_ADD_BLACK = 30036; // 添加黑名单
    public static int PROTOCOL_ADD_CUSTOMER = 81001; // 添加客户
    /**
     * Shares 30046 with PROTOCOL_QUERY_WORK_HOUSE_MANAGE. The neighbouring values 30045, 30047 and
     * 30048 each belong to a single field, so only this pair collides in that run.
     */
    public static int PROTOCOL_LATEST_STATE_DETAIL = 30046;// 最新动态详情
    public static int PROTOCOL_QUERY_WORK_EMPLOYEE_CONTENT = 30045; // 员工详情
    public static int PROTOCOL_QUERY_WORK_HOUSE_MANAGE = 30046; // 房源管控
    /**
     * Shares its label with PROTOCOL_QUERY_WORK_HOUSE_VOID_MESSAGE, but this field is 30048 and
     * that one is 30047, so the field name picks the request.
     */
    public static int PROTOCOL_QUERY_WORK_HOUSE_FOLLOW_MESSAGE = 30048; // 房源管控新的消息
    public static int PROTOCOL_QUERY_WORK_HOUSE_VOID_MESSAGE = 30047; // 房源管控新的消息
    public static int PROTOCOL_WORK_HOUSE_MANAGE_PRAISE = 30049; // 房源管控点赞
    public static int PROTOCOL_WORK_HOUSE_MANAGE_REPLY = 30050; // 房源管控回复
    public static int PROTOCOL_WORK_CUS_DETAIL = 30052; // 客户详情
    public static int PROTOCOL_WORK_SUPERIOR_DETAIL = 30053; // 上级详情
    /**
     * The four 3005x codes here are declared as 30054, 30056, 30055 and 30057, not in order. Each
     * value is used by one field only.
     */
    public static int PROTOCOL_HOUSE_MANAGMENT_INFO_DETAIL = 30054; // 房源管控详情
    public static int PROTOCOL_HOUSE_MANAGMENT_INFO_NEWS = 30056; // 房源管控消息首页
    public static int PROTOCOL_HOUSE_MANAGMENT_INFO_NEWS_COUNT = 30055; // 房源管控消息统计
    public static int PROTOCOL_HOUSE_MANAGMENT_INFO_NEWS_LIST = 30057; // 房源管控消息列表
    public static int PROTOCOL_CHANGE_GROUP_INFO = 30039; // 编辑群资料
    public static int PROTOCOL_DISSOLUTION_GROUP = 30023; // 解散群
    public static int PROTOCOL_QUERY_GROUP_MEMBERS = 30026; // 查询群成员
    public static int PROTOCOL_ADD_GROUP_MEMBERS = 30040; // 添加群成员
    public static int PROTOCOL_DELETE_FOLLOW_RECORD_HANDLE = 75539; // 删除跟进记录
    public static int PROTOCOL_DETELE_CONVERSATION = 30030; // 删除会话
    public static int PROTOCOL_CONSULTING_CUSTOMER_LIST = 30032; // 咨询客户列表
    public static int PROTOCOL_REMOVE_GROUP_MEMBERS = 30041; // 移出群聊
    public static int PROTOCOL_QUERY_GROUP_INFO = 30042; // 查询群资料
    public static int PROTOCOL_CREATE_GROUP = 30016; // 建群
    public static int PROTOCOL_ADD_GROUP = 30018; // 加入群
    public static int PROTOCOL_CHANGE_LEVEL = 80007; // 客户详情,改变客户等级和回复提醒
    public static int PROTOCOL_COVER_CUS_LEVEL = 81036; // 覆盖客户等级
    // 分享
    public static int APPROVAL_OPERATION = 30086; // 审批操作
    public static int PROTOCOL_WORK_LIST_MESSAGE = 30069; // 获取消息列表
    public static int QUERY_GROUP_ID = 30070; // 获取群id
    public static int QUERY_GROUP_CHAT_DETAIL = 30078; // 查询群历史消息记录
    public static int QUERY_EMPLYEE_CHAT_DETAIL = 30079; // 查询历史消息记录
    public static int PROTOCOL_CUS_AND_AGENT_CHAT_DETAIL_RECORDS = 30106; // 客户经纪人沟通记录
    public static int PROTOCOL_WORK_CUS_VOID_NOT_HANDLE = 80021; // 新客户屏蔽未处理
    /**
     * The 140xx codes are 14005 here, 14001 for PROTOCOL_STORE_LIST, 14010 for
     * PROTOCOL_QUERY_AGENT_SHOP_LIST and 14012 for PROTOCOL_QUERY_AGENT_STORE, spread across
     * sections.
     */
    public static int PROTOCOL_QUERY_ALL_STORE = 14005; // 获取门店列表
    public static int PROTOCOL_STORE_LIST = 14001; // 门店列表
    /**
     * The 130xx codes are 13001, 13005, 13010, 13011 and 13013 in this run, 13012 on the unlabeled
     * PROTOCOL_NEW_QUERY_EMPLOYEE_LIST, 13004 on PROTOCOL_PERSONAL_INFO, and the final 13014 on
     * PROTOCOL_CHANGE_COMMUNITY.
     */
    public static int PROTOCOL_QUERY_EMPLOYEE_LIST = 13001; // 查询员工列表
    public static int PROTOCOL_QUERY_STORE_EMPLOYEE = 13005; // 查询门店员工
    public static int PROTOCOL_QUERY_EMPLOYEE_AUTHORITY_CARD_LIST = 13010; // 权限名录员工列表
    public static int PROTOCOL_QUERY_TRANTABLE_EMPLOYEE_LIST = 13011; // 查询宝盘员工列表
    public static int PROTOCOL_QUERY_EMPLOYEE_ADD_LIST = 13013; // 添加权限名录员工列表
    public static int PROTOCOL_SMALL_EXCELLENT_ASSISTANT_DETAIL = 30081; // 小满考介绍
    public static int PROTOCOL_FREE_RECORDS = 30127; // 免扰记录
    public static int PROTOCOL_LOGIN_SECURITY_ASSISTANT = 30128; // 登录安全助手
    public static int PROTOCOL_DAY_LIST = 30120;//今日审批列表
    public static int PROTOCOL_ADD_WORK_REPORT = 30096; // 上报
    public static int PROTOCOL_WORK_REPORT_INIT_TIME = 30100; // 上报初始时间
    public static int PROTOCOL_CLEAR_CHAT = 30098; //清除未读消息
    public static int PROTOCOL_AGREEMENT_PROTOCOL = 75518; //查询合作分享协议书
    public static int PROTOCOL_ADD_AGREEMENT_PROTOCOL = 75519;//通过协议源
    public static int PROTOCOL_COOPERATION_SHARE_LIST = 75509; //跨区合作
    public static int PROTOCOL_CANCLE_COOPERATION_SHARE_LIST = 75525; //点击退回
    public static int PROTOCOL_BULK_PROTOCOL = 75117; //点击同意
    public static int PROTOCOL_WORK_HOUSE_VOID_NOT_HANDLE = 75166; // 点击未处理（屏蔽房源）
    public static int PROTOCOL_NEW_HOUSE_LOG = 75513; //抄房记录
    public static int PROTOCOL_SUB_HOUSE_UNDOFENGPAN = 75511; //否封盘
    public static int PROTOCOL_NEW_FOLLOW_REQUST_CUS = 75532; //新的跟进请求客户
    public static int PROTOCOL_NEW_HOUSE_WRITE_FOLLOW = 75514; //跟进房源
    public static int PROTOCOL_NEW_HOUSE_FOLLOW_ROCORD = 75505; //查询跟进记录
    public static int PROTOCOL_NEW_HOUSE_FOLLOW_LIKE = 75512;//给跟进点赞
    public static int PROCOTOL_NEW_HOUSE_FOLLOW_REPLY = 75506; //给跟进回复
    public static int PROTOCOL_QUERY_RANK_LIST = 75535; //积分排名列表
    public static int PROTOCOL_QUERY_RANK_DETAIL_LIST = 75537; //查询积分排行子列表
    /**
     * Sits beside QUERY_HOUSE_MAINTAIN_LIST, but the two come from different ranges: 75708 here
     * and 73051 there.
     */
    public static int QUERY_CUS_MAINTAIN_LIST = 75708; //我的客户查询维护
    public static int QUERY_HOUSE_MAINTAIN_LIST = 73051;  //房源维护
    /**
     * Unlabeled. 75110 is one below PROTOCOL_HOUSE_FOLLOW_RECORD_COUNT (75111), and no other field
     * uses it.
     */
    public static int PROTOCOL_MANAGER_QUERY = 75110;
    public static int PROTOCOL_NEW_QUERY_EMPLOYEE_LIST = 13012;
    public static int PROTOCOL_APPROVAL_DISCOUNT_LIST = 77176;//折扣权限审批列表
    // 存客
    public static int PROTOCOL_MULTI_TYPE_QUERY = 10011; // 一品监测
    public static int PROTOCOL_QUERY_AREA = 10012; // 查询区域
    public static int PROTOCOL_QUERY_CHAT_CUSTOM_INFO = 30111; // 获取自定义响应
    /**
     * Two fields carry this label: 10010 here and 10005 for PROTOCOL_NEW_PASSWORD.
     * PROTOCOL_FORGET_PASSWORD uses 30003 from another range.
     */
    public static int PROTOCOL_MODIFY_PASSWORD = 10010; // 修改密码
    public static int PROTOCOL_NEW_PASSWORD = 10005; // 修改密码
    public static int PROTOCOL_REGISTER = 11001; // 注册
    /**
     * Values 11001 to 11008 run from PROTOCOL_REGISTER to PROTOCOL_AUTHORIZED_APPLY, with 11004
     * held by PRITOCOL_GOOUT. No field uses 11005.
     */
    public static int PROTOCOL_LOGIN = 11002; // 登录
    public static int PROTOCOL_USER_INFO = 11003; // 获取用户信息
    public static int PROTOCOL_AUTHORIZED_STATUS_QUERY = 11006; // 查询用户车牌授权记录
    public static int PROTOCOL_AUTHORIZED_HANDLE = 11007; // 车牌授权操作
    public static int PROTOCOL_AUTHORIZED_APPLY = 11008; // 车牌授权申请
    public static int PRITOCOL_GOOUT = 11004;//登出
    // 11004：退出（登出）
    public static int PROTOCOL_TOKEN = 10017;
    public static int PROTOCOL_NEW_CUS_LIST = 81067; //全公司客户列表
    /**
     * Shares its label with PROTOCOL_RENTAL_CUS_TRANSFER, which sends the next value, 81056. The
     * two are separate codes.
     */
    public static int PROTOCOL_RENTAL_CUS_CONVER = 81055; //租转售
    public static int PROTOCOL_CHECK_ACCOUNT = 10021; // 检查帐号是否已注册
    public static int PROTOCOL_NEW_GET_CUS_INFO = 81068; // 根据手机号获取客户信息
    public static int PROTOCOL_SAVE_DEAL_SUMBIT_HANDLE = 77179; //交易点击提交
    public static int PROTOCOL_QUERY_AGENT_STORE = 14012; // 查询经纪人所属门店
    public static int PROTOCOL_WORK_CUS_SEARCH = 30067; // 搜索客户
    public static int PROTOCOL_QUERY_CUS_INFO = 81014; // 查询客户信息
    public static int PROTOCOL_QUERY_AGENT_SHOP_LIST = 14010; // 查询经纪人所在门店列表
    public static int PROTOCOL_QUERY_AGENT_IS_FRIEND = 30113; // 判断是否是好友
    public static int PROTOCOL_ADD_NEW_FRIEND_LIST = 30121; // 添加新的好友
    public static int PROTOCOL_QUERY_NEW_FRIEND_COUNT = 30122; // 新的好友数量
    public static int PROTOCOL_QUERY_NEW_FRIEND_LIST = 30123; // 新的好友列表
    public static int PROTOCOL_ADD_NEW_FRIEND_RESPOND = 30124; // 新的好友响应
    public static int PROTOCOL_QUERY_BUNDLE_WEIXIN_STATUS = 10014; // 查询与微信绑定信息
    public static int PROTOCOL_BUNDLE_WEIXIN_HANDLE = 10040; // 微信绑定帐号操作
    public static int PROTOCOL_BUNDLE_WEIXIN_SCAN_RESULT = 90016; // 查询微信帐号过程状态
    public static int PROTOCOL_BUNDLE_WEIXIN_CODE = 90019; // 获取微信绑定二维码
    public static int PROTOCOL_CHANGE_DEAL_QUERY_HOUSE_INFO = 73048;//添加是正本合同发布
    public static int PROTOCOL_WORK_SEARCH_HOUSE_CUS = 99101; // 搜索二手房集客场新客户
    /**
     * Shares 99102 with PROTOCOL_NET_SEARCH_CUS_DETAIL, so the house-detail and customer-detail
     * names send one code. The code alone does not say which of the two names a caller used.
     */
    public static int PROTOCOL_NET_SEARCH_HOUSE_DETAIL = 99102; // 查询二手房集客场信息详情
    public static int PROTOCOL_NET_SEARCH_CUS_DETAIL = 99102; // 查询二手房集客场客户详情
    public static int PROTOCOL_NET_SEARCH_HOUSE_CHANGE_MINE_HANDLE = 99103; // 二手房集客场认领房源和客户
    public static int PROTOCOL_QUERY_AREA_NEW = 99110; // 网络大盘统计
    public static int PROTOCOL_WORK_SEARCH_HOUSE_CUS_OTHER_LIST = 99106; // 二手房集客场其他联系人
    public static int PROTOCOL_NET_SEARCH_HOUSE_CANCEL_BLACK = 99109; // 网络大盘拉黑
    // 二手房集客场接口
    public static int PROTOCOL_QUERY_CUS = 80003; // 获取客户总数据信息
    public static int PROTOCOL_CUS_PUSH_MATCH_HOUSE = 81079; // 客户推送匹配房源
    public static int PROTOCOL_CUS_VOID_NOTICE = 81072; // 客户屏蔽通知
    public static int PROTOCOL_CUS_FOLLOW_PRAISE = 81073; // 跟进点赞
    public static int PROTOCOL_CUS_FOLLOW_REPLY = 81074; // 跟进评论
    public static int PROTOCOL_CUS_FOLLOW_HANDLE = 81008; // 跟进和跟进符
    public static int PROTOCOL_CUS_DELETE_FOLLOW_RECORD_HANDLE = 81088; // 客户跟进记录操作（暂为删除）
    /**
     * Being static final with a constant initializer, 13014 is inlined into every class that reads
     * it, including switch labels. A new value takes effect only in classes recompiled against it,
     * and unlike the other fields it cannot be reassigned at run time.
     */
    public static final int PROTOCOL_CHANGE_COMMUNITY = 13014; // 变更小区
    public static int PROTOCOL_CHANGE_COMMUNITY_SUBMIT = 70002; // 提交变更小区
    public static int PROTOCOL_COMMUNITY_DETAIL = 70003; // 小区详情
    public static int PROTOCOL_COMMUNITY_DETAIL_SEARCH = 70012; // 小区详情搜索
    public static int PROTOCOL_SEXRCH_HOUSE = 70005; // 查询楼宇接口
    public static int PROTOCOL_COMPANY_CONFIG = 80012; // 查询公司定制配置信息
    public static int PROTOCOL_COMMUNITY_LIST = 91001; // 全部小区列表
    public static int PROTOCOL_COMMUNITY_LIST_STATISTICS = 91002; // 小区列表统计
    public static int PROTOCOL_MODIFY_COMMUNITY = 91003; // 修改小区
    /**
     * Shares this label with PROTOCOL_COMMUNITY_RENTAL_HOUSE, but this field is 91005 and that one
     * is 91004, so the field name decides which request is sent.
     */
    public static int PROTOCOL_COMMUNITY_SALE_HOUSE = 91005; // 小区房源
    public static int PROTOCOL_COMMUNITY_RENTAL_HOUSE = 91004; // 小区房源
    public static int PROTOCOL_CUS_LOG = 81018; // 客户轨迹
    public static int PROTOCOL_CUS_ALL_FOLLOW = 81032; // 客户所有跟进记录
    public static int PROTOCOL_CUS_LEVEL = 81035; // 客户等级
    public static int PROTOCOL_NEW_GET_CUS_REVISE = 81007; // 查询分配
    public static int PROTOCOL_CUS_FOLLOW_RECORD = 81065; // 客户跟进记录
    public static int PROTOCOL_CUS_VOID = 81013; // 客户屏蔽
    public static int PROTOCOL_WORK_REPORT_DETAIL = 30090; // 上报详情
    public static int PROTOCOL_MINE_WORK_REPORT_DETAIL = 30091; // 上报我的详情
    public static int PROTOCOL_CUS_TYPE_FOLLOW = 81033; // 各种客户跟进记录
    public static int PROTOCOL_CUS_PUSH_SWITCH = 80004; // 查询客户推送开关
    public static int PROTOCOL_MY_CUSTOMER_LIST = 81002; // 我的客户
    public static int PROTOCOL_CUSTOMER_DETAIL = 81003; // 客户详情
    public static int PROTOCOL_ADD_SALE_CUS_GET_BUSINESS = 60032; // 添加客户获取商圈
    public static int PROTOCOL_MODEFY_PERSONAL_INFO = 17016; // 修改个人信息
    public static int PROTOCOL_CUS_TRANSFER = 81015; // 分配
    public static int PROTOCOL_REGIONAL_COOPERATION_LIST = 73038; // 跨区合作
    public static int PROTOCOL_NEW_MY_HOUSE_LIST = 73036; // 我的房源列表
    /**
     * Shares 73037 with PROTOCOL_COMPANY_HOUSE_LIST_NEW. PROTOCOL_COMPANY_HOUSE_LIST still sends
     * 73010, so the two families of list names send different codes.
     */
    public static int PROTOCOL_NEW_COMPANY_HOUSE_LIST = 73037; // 公盘房源列表
    /**
     * Equal to PROTOCOL_RENTAL_COMPANY_HOUSE_LIST (71004), though declared in the customer
     * section. Both names must change together to keep sending one code.
     */
    public static int PROTOCOL_NEW_COMPANY_RENT_HOUSE_LIST = 71004; // 公盘出租房源列表
    public static int PROTOCOL_PUSH_HOUSE_LIST = 73052; // 推送房源列表
    public static int PROTOCOL_SUB_HEAVY_PLATES_QUERY_COMMUNITY = 73029; // 重盘分盘给下属（查询小区）
    public static int PROTOCOL_NOT_HEAVY_PLATES_HANDLE = 73033; // 否重盘-操作
    public static int PROTOCOL_SUB_HOUSE = 73039; // 重盘分盘给下属
    public static int PROTOCOL_SUB_HOUSE_STATISTICAL = 73049; // 下属房源统计
    public static int PROTOCOL_INVALID_CUSTOMER_LIST = 81017; // (今日转入)无效客户列表
    public static int PROTOCOL_MESSAGE_VOID_HANDLE = 30085; // 消息屏蔽操作
    /**
     * Three fields share this label with the values 81029, 81069 and 81028. The rental fields
     * PROTOCOL_RENTAL_MATCH_HOUSE and PROTOCOL_RENTAL_CUSTOMER_MATCH_HOUSE use 81060 and 81059.
     */
    public static int PROTOCOL_MATCH_HOUSE = 81029; // 匹配房源
    public static int PROTOCOL_MATCH_HOUSE_NEW = 81069; // 匹配房源
    public static int PROTOCOL_CUSTOMER_MATCH_HOUSE = 81028; // 匹配房源
    /**
     * This field (73042) and PROTOCOL_CUSTOMER_MATCH_CUS_NEW (73045) share a label, and
     * PROTOCOL_CUS_TAKE_LOOK_SEARCH_HOUSE sits between them at 73043.
     */
    public static int PROTOCOL_CUSTOMER_MATCH_CUS = 73042; // 根据匹配条件查询动态带看查询客户
    public static int PROTOCOL_CUSTOMER_MATCH_CUS_NEW = 73045; // 根据匹配条件查询动态带看查询客户
    public static int PROTOCOL_INVALID_CUSTOMER_CHANGE_VALID = 81016; // (无效客户)更改有效
    public static int PROTOCOL_MODIFY_CUSTOMER = 81023; // 修改客户
    public static int PROTOCOL_COMPANY_CUS_LIST = 81066; // 客户公盘列表
    public static int PROTOCOL_RENTAL_CUS_FOLLOW_RECORD_COUNT = 81053; // 所有跟进记录数量
    public static int PROTOCOL_RENTAL_CUS_VOID = 81054; // 租售屏蔽
    public static int PROTOCOL_DEAL_CUS = 81063;

    public static int PROTOCOL_RENTAL_CUS_TRANSFER = 81056; // 租转售
    public static int PROTOCOL_RENTAL_MY_CUS_LIST = 81043; // 租赁我的客户
    public static int PROTOCOL_RENTAL_INVALID_CUSTOMER_LIST = 81044; // 租赁无效客户
    public static int PROTOCOL_CLAIM_CUS = 81081; // 认领客戶
    public static int PROTOCOL_RENTAL_CUS_ALL_FOLLOW = 81050; // (租赁)查询跟进动态类型
    public static int PROTOCOL_STATISTICE_CUS = 81062; // 客户统计
    public static int PROTOCOL_RENTAL_MATCH_HOUSE = 81060; // (租房)匹配房源
    public static int PROTOCOL_RENTAL_CUSTOMER_MATCH_HOUSE = 81059; // (租客户)匹配房源
    public static int PROTOCOL_DEAL_CUS_LIST = 81082; // 交易客户列表
    public static int PROTOCOL_SUB_CUS_STATISTICAL = 81083; // 无效客户统计，今日转入
    public static int PROTOCOL_SUB_CUS_AUDIT_REASON = 81084; // 客户审核(今日转入)原因
    public static int PROTOCOL_SUB_CUS_APPROVAL_HANDLE = 81037; // 下属客户-客户审批操操作列表
    public static int PROTOCOL_GET_BASE_PERMISSION = 17030; // 查询后台基础数据
    public static int PROTOCOL_COMPANY_MANAGER = 17001; // 查询公司老板
    public static int PROTOCOL_REGISTER_DEVICE = 17026; // 绑定推送
    public static int PROTOCOL_SCAN_LOGIN = 17014; // 经纪人扫码
    public static int PROTOCOL_APP_UPDATE = 88003; // APP更新
    public static int PROTOCOL_UPLOAD = 20001; // 上传视频
    public static int PROTOCOL_UPLOAD_VIDEO_BIG = 20004; // 上传大视频
    public static int PROTOCOL_GET_OSS_INFO = 20006; // 阿里OSS获取token
    public static int PROTOCOL_COMMUNITY_INFO = 75090; // 小区楼盘信息
    public static int PROTOCOL_PERSONAL_INFO = 13004; // 个人信息
    /**
     * Same label as PROTOCOL_HOUSE_MATCH_CUSTOMER, but this field is 73025 and that one is 73023.
     */
    public static int PROTOCOL_MATCH_CUSTOMER = 73025; // 房源匹配客户
    public static int PROTOCOL_REFERSH_IM_LIST = 30072; // 上拉加载更多列表
    public static int PROTOCOL_IM_CONTACTS_BLACK_LIST = 30075; // 黑名单列表
    public static int PROTOCOL_WORK_SUB_EMPLOYEE_SEARCH = 30068; // 搜索下属
    /**
     * History lookups are spread across 30043 here and 30078 and 30079 in QUERY_GROUP_CHAT_DETAIL
     * and QUERY_EMPLYEE_CHAT_DETAIL.
     */
    public static int PROTOCOL_QUERY_HISTORY_MESSAGE = 30043; // 查询历史记录

    /**
     * Duplicates PROTOCOL_NEW_COMPANY_HOUSE_LIST at 73037.
     */
    public static int PROTOCOL_COMPANY_HOUSE_LIST_NEW = 73037; // 公盘列表

    // 签约

    // 楼盘信息部分
    public static int PROTOCOL_OPEN_TO_DEAL = 77170; // 开启权限

    /**
     * Deal codes are mostly 77xxx, but the deal sections also draw on other ranges, such as 73046
     * and 80023 for the sincerity-gold house and customer searches.
     */
    public static int PROTOCOL_DEAL_ADD_AND_CHANGE = 77021; // 楼盘信息添加
    public static int PROTOCOL_EARNEST_MONEY_RETURNED_ORDER = 77020;// 诚意金退单添加
    public static int PROTOCOL_QUERY_ATTACHMENT_INFO = 77040;// 点击找楼盘信息附件信息
    public static int PROTOCOL_SIGN_DEAL_RETURNED_ORDER = 77092;// 签约交易退单
    public static int PROTOCOL_SIGN_DEAL_RETURNED_ORDER_LIST = 77177;// 签约交易退单列表
    public static int PROTOCOL_DEAL_HOME_COUNT = 77100;//交易首页统计
    public static int PROTOCOL_SUB_DEAL_CHANGE_LEADER = 77102;//下属交易-移交领导

    // 签约部分
    public static int PROTOCOL_CHANGE_CERTIFICATES = 77034; // 证件附件更新
    public static int PROTOCOL_BUY_SALE_INFO = 77091; // 买方卖方信息
    public static int PROTOCOL_CLAIM_DO = 75133; // 权限管理中的认领
    public static int PROTOCOL_CHANGE_CONTRACT_ATTACHMENT = 77033; // 签约交易变更--合同附件
    public static int PROTOCOL_QUERY_CONTRACT_ATTACHMENT = 77031; // 签约交易查看--合同附件

    public static int PROTOCOL_QUERY_CERTIFICATES = 77032; // 查询证件附件
    public static int PROTOCOL_CHANGE_ATTACHMENT = 77019;
    public static int PROTOCOL_WARRANT_LIST = 77107; // 房委会审批列表
    public static int PROTOCOL_QUERY_CARD_COMPLETE_HANDLE = 77108; // 权证完成操作
    public static int PROTOCOL_QUERY_CARD_LATE_HANDLE = 77109; // 权证延期操作
    public static int PROTOCOL_QUERY_CARD_PROCESSING = 77110; // 权证办理进度
    /**
     * Sends 79003, the only 79xxx code in the class, unlike the 7710x codes around it.
     */
    public static int PROTOCOL_DEAL_ADD_AUTHORITY_CARD_PROCESS = 79003; // 添加权证流程
    public static int PROTOCOL_SIGN_DEAL_LIST = 77030; // 签约交易列表
    // 签约跟进部分
    public static int PROTOCOL_SIGN_DEAL_LOG = 77069;
    public static int PROTOCOL_DEAL_WRITE_FOLLOW = 77055; // 写跟进
    public static int PROTOCOL_DEAL_FOLLOW_RECORD = 77067; // 跟进记录
    public static int PROTOCOL_DEAL_FOLLOW_REPLY = 77066; // 跟进回复
    public static int PROTOCOL_DEAL_FOLLOW_PRAISE = 77065; // 跟进点赞
    public static int PROTOCOL_CHANGE_DEAL_BROKERAGE_AGREEMENT = 77077; // 协议附件编辑
    public static int PEOTOCOL_QUERY_DEAL_PROPERTY_INFO = 77075; // 产权信息请求
    public static int PROTOCOL_SIGN_DEAL_END = 77093; // 签约交易结单
    // 买方部分
    public static int PROTOCOL_DEAL_ADD_SINCERITY_GOLD = 77001; // 族发布与变更
    public static int PROTOCOL_DEAL_ADD_SINCERITY_GOLD_SEARCH_HOUSE = 73046; // 添加诚意金房源查询
    public static int PROTOCOL_DEAL_ADD_SINCERITY_GOLD_SEARCH_CUS = 80023; // 添加诚意金客户查询
    public static int PROTOCOL_QUERY_SINCERITY_GOLD_INFO = 77005; // 诚意金查询
    public static int PROTOCOL_EARNERT_MONEY_LIST = 77004; // 诚意金列表
    public static int PEOTOCOL_CAHNGE_DEAL_PROPERTY_INFO = 77078; // 卖方信息获取
    public static int PEOTOCOL_QUERY_DEAL_COMMISSION = 77022; // 佣金费用查询
    public static int PROTOCOL_EARNERT_MONEY_DETAIL = 77041; // 诚意金详情
    public static int PROTOCOL_EARNERT_MONEY_DETAIL_DELET = 77050; // 诚意金详情作废
    public static int PROTOCOL_EARNERT_MONEY_DETAIL_CHANGE_DEAL = 77003; // 诚意金详情编辑
    public static int PROTOCOL_DEAL_END = 77154; // 交易倒计时
    public static int PROTOCOL_SIGN_DEAL_DETAIL = 77026; // 签约交易详情
    public static int PROTOCOL_EARNERT_MONEY_DETAIL_SUBMIT = 77002; // 诚意金详情提交

    // 买方基本信息
    public static int PROTOCOL_CHANGE_DEAL_BASIC_INFO = 77076;
    /**
     * Unlabeled 77090. The next values, 77091 to 77093, belong to PROTOCOL_BUY_SALE_INFO,
     * PROTOCOL_SIGN_DEAL_RETURNED_ORDER and PROTOCOL_SIGN_DEAL_END.
     */
    public static int PROTOCOL_SIGN_DEAL_CANCEL = 77090;
    public static int PROTOCOL_QUERY_DEAL_BASIC_INFO = 77073; // 获取买方基本信息
    public static int PROTOCOL_QUERY_DEAL_BROKERAGE_AGREEMENT = 77074; // 获取协议附件
    public static int PROTOCOL_QUERY_COMPANY_CONFIG = 75704;//查询公司配置

    public static int PROTOCOL_NEW_DEAL_QUERY_AUTHORITY_CARD_SERVICE = 77160; // 房委会

    // 其他
    public static int PROTOCOL_DEAL_CHANGE_SINCERITY_GOLD = 77043;  //交易续约
    public static int PROTOCOL_DEAL_RECORD = 77138;//交易情况统计
    public static int PROTOCOL_SIGN_DEAL_DELET = 77169;//合同作废
    public static int PROTOCOL_EARNEST_MONEY_CANCEL = 77039;//诚意金作废
    public static int PROTOCOL_EARNEST_MONEY_RECORD = 77049;//诚意金跟进记录
    public static int PROTOCOL_EARNEST_MONEY_LOG = 77047;//诚意金拖出记录
    public static int PROTOCOL_SUB_EARNEST_MONEY_RECORD = 77068;//下属诚意金跟进记录
    public static int PROTOCOL_SUB_EARNEST_MONEY_APPROVAL = 77070;//下属诚意金审批
    public static int PROTOCOL_SUB_EARNEST_MONEY_CHANGE_LEADER = 77071;//下属诚意金移交
    /**
     * PROTOCOL_SUB_HOUSE_THROUGH_RENTAL has a near-matching label but sends 71107. This field
     * sends 75510, one below PROTOCOL_SUB_HOUSE_UNDOFENGPAN at 75511.
     */
    public static int PROTOCOL_SUB_HOUSE_THROUGH = 75510;//通过报备
    public static int PROTOCOL_SUB_HOUSE_DETAIL_INFO = 75517;//报备查看详情
    public static int PROTOCOL_BULK_TRANSFER_CUS = 81040;//批量转移客户
    public static int PROTOCOL_APPROVAL_DISCOUNT = 77117;//折扣权限申请
    /**
     * Sends 77118, one above PROTOCOL_APPROVAL_DISCOUNT. PROTOCOL_APPROVAL_DISCOUNT_LIST uses
     * 77176, declared in another section.
     */
    public static int PROTOCOL_APPROVAL_BORROW = 77118;//借用权限申请
}
