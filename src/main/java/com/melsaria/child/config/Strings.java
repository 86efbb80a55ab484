/*
 * Keeps user-facing Chinese message text: empty-input and login validation prompts, upload and
 * session notices, invitation warnings, template introductions and a payment notice assembled from
 * four HTML pieces.
 */
package com.melsaria.child.config;

public class Strings {

    public static final String SendEmpty = "你还没有输入内容或图相";
    public static final String Success = "成功";
    public static final String UploadWifi = "您的当前网络不是WIFI，是否要继续上传";
    public static final String SendSuccessTask = "数据上传进行中，请不要退出App";
    public static final String SendSuccess = "发布成功";
    public static final String LoginError = "数据错误，请重新登录";

    /**
     * InviteUserExist is the text for an invitee who already has an account and InviteUserNew for
     * a new one; both end with the same privacy reminder after a blank line.
     */
    public static final String InviteUserExist = "您正在邀请对方作为家长，由于被邀请人不是新用户，所以此次邀请不会修改对方的原有密码。\n\n请注意保护好个人信息！";
    public static final String InviteUserNew = "您正在邀请对方作为家长。\n\n请注意保护好个人信息！";

    /**
     * These four texts pair with login checks: empty phone, phone too short, empty password, and a
     * password under six characters.
     */
    public static final String PhoneIsEmpty = "手机号码不能为空";
    public static final String PhoneIsShort = "您输入的手机号码位数不够";
    public static final String PasswrorIsEmpty = "密码不能为空";
    public static final String PasswordIsShort = "密码至少是6位哦";
    public static final String ForgotPassword = "请尽快联系您的班主任，获取新的密码，谢谢！";

    public static final String AlertRelation = "系统检测到您的亲子关系未设置";
    public static final String TokenExpire = "用户信息失效，请重新登录";

    public static final String RecordShort = "录制时间太短";     //录制时间太短

    /**
     * Eight leading spaces indent each paragraph and \n starts a new one, so the text fits a
     * multi-line plain-text view; rendered as HTML, both would collapse into single spaces.
     */
    public static final String PreviewTip = "        本学期的相册预览功能已经开启，请点击右上角菜单。相册的设计是根据幼儿园需求个性定制的，学期结束会根据预订自动打印成册。\n        请及时查看相册内容，如果您在使用中有任何疑问或建议，欢迎拨打技术服务热线： 13000000000\n        谢谢!";

    public static final String NoticeReadNone = "刚刚发布，还没有人读过";

    public static final String TemplateUploading = "当前主题数据正在上传，请稍候再试！";
    public static final String TemplateNotSupport = "当前主题不支持，请升级app版本！";
    public static final String TemplateStudentUploading = "学生记录正在上传，请稍候再试！";
    public static final String TemplateStudentZERO = "您当前还未添加学生";
    /**
     * Starts and ends with \n, and the nine numbered items are separated by blank lines, so the
     * block sits apart from the text around it.
     */
    public static final String TemplateToParents = "\n        1．幼儿应穿著干净整洁，同时衣着应能适应体能锻炼的需要，方便幼儿活动，勿让幼儿穿绑鞋带的鞋子，以免绊倒，发生危险；\n\n        2．为培养幼儿 的个人卫生习惯，请家长为幼儿准备干毛巾、手帕，方便幼儿擦汗和垫背，保障健康，而且从小培养环保意识，少用纸巾；\n\n        3．为便于幼儿养成良好习惯，除配合教学的物品外，请勿让幼儿携带食物、玩具、钱币或任何贵重饰物进入幼儿园；\n\n        4．请准时接送 幼儿；并配合幼儿园作息时间的安排，共同培养幼儿良好的生活习惯；\n\n        5．如果幼儿发热（体温超过38.5℃），应请假休息至痊愈，才可回园上课；\n\n        6．幼儿因病因事请假，请及时通知班级老师，三天以上还需出示请假条；\n\n        7．如幼儿中途退学，请提前两周通知园办公室，方便办理有关手续；\n\n        8．为方便联络，如有搬迁或更改电话，请及时通知班级老师；\n\n        9．《成长快乐家园联系册》，请家长认真填写，并于每月15日之前交回班级老师。\n";
    public static final String TemplateSummaryTitle = "\n        亲爱的爸爸妈妈们：\n\n        你们想知道宝宝们的变化吗？你们想了解宝宝们的发展吗？请您和您的宝宝一起来分享我们的学期总结篇！\n";
    public static final String TemplateWelcomeContent2 = "\n        我们的孩子升中班啦！他们长高长大，不再奶声奶气了，可还是时不时的想跟妈妈撒娇；希望和同伴玩耍，但又常常会和同伴争执生气；很想做大哥哥、大姐姐，又不自觉地玩恶作剧……这都是因为这个年龄段的孩子，积累了一些经验和知识，却又受年龄限制无法对所有信息有效整合、分析、运用。所以，才会有时而乖巧懂事、活泼外向 ，时而小 “淘气”、小“叛逆”的情况。\n\n        这是孩子成长中的必经阶段，我们无需准备，只要心态平和地包容、接受、和引导，积极沟通、平等相处，营造温馨、亲切、轻松、有序的教育环境，陪伴孩子愉快地度过这个年龄段……\n\n        每月当您看到老师对孩子的评价时,好的一定大声地告诉孩子,不足的就小声地对孩子讲：没关系，我相信你慢慢会进步的！\n";

    /**
     * zhifu1 to zhifu4 are pieces joined with values in between: the price goes after zhifu1, the
     * account after zhifu2, and the example note after zhifu3. The <br> and &nbsp; parts need HTML
     * rendering.
     */
    public static final String zhifu1 = "家长朋友：<br>\n&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;您好！您的孩子在本学期的美好记忆，已经汇集成一本《成长记录册》，册子的设计全园统一。本期订购截止到放暑假前，订购费用为每本";
    public static final String zhifu2 = "元。请家长朋友通过支付宝扫描下方的二维码或支付宝账号";
    public static final String zhifu3 = "完成支付，收款方为示例公司。<br>\n&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;为方便核对，请务必在支付宝添加备注栏填写幼儿园名称+班级+孩子姓名（例如：";
    /**
     * zhifu4 ends with a plain \n; under HTML rendering that counts as whitespace rather than a
     * line break, so only its <br> tags break lines.
     */
    public static final String zhifu4 = "），若您忘记备注请再支付0.01元，补上备注信息。谢谢！<br>\n&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;所订《成长记录册》将于下学期开学前发到幼儿园，请家长为孩子留下一份有价值的惊喜！\n";
}
