/*
 * Server endpoint addresses, each built when the class loads by appending a path to Domain, so
 * changing Domain moves every endpoint at once. Most of them are methods of one web service under
 * /MApi/UserApi.asmx. AppUpdata points at a version XML file, and HTTP_ABOUT points at a help page
 * chosen by its id query parameter.
 */
package config;

public class Urls {

    public static final String Domain = "http://service.example";

    public static final String AppUpdata = Domain + "/appupdata/version.xml";//更新

    public static final String HTTP_ABOUT = Domain + "/M/HelpBody.aspx?id=18";//关于


    /**
     * The last path segment after UserApi.asmx names the service method that handles the request;
     * the shown operation classes post to UserLogin, GetFeedBackList, GetMsgList, GetHelpList,
     * GetMenuList and GetNewsList.
     */
    public static final String UserLogin = Domain + "/MApi/UserApi.asmx/UserLogin";//登录
    public static final String GetXueFenList = Domain + "/MApi/UserApi.asmx/GetXueFenList";//获取学分列表
    public static final String GetUserRate = Domain + "/MApi/UserApi.asmx/GetUserRate";//用户进度
    public static final String KCCreditsAdd = Domain + "/MApi/UserApi.asmx/KCCreditsAdd";//计时
    public static final String GetKeChengList = Domain + "/MApi/UserApi.asmx/GetKeChengList";//获取分类课程列表
    public static final String GetKeChengDetail = Domain + "/MApi/UserApi.asmx/GetKeChengDetail";//获取课程详细内容
    public static final String KeChengCommentAdd = Domain + "/MApi/UserApi.asmx/KeChengCommentAdd";//课程评论添加
    public static final String KeChengCommentList = Domain + "/MApi/UserApi.asmx/KeChengCommentList";//获取课程评论列表
    public static final String GetFeedBackList = Domain + "/MApi/UserApi.asmx/GetFeedBackList";//获取意见反馈列表
    public static final String AddConsulting = Domain + "/MApi/UserApi.asmx/AddConsulting";//提交咨询
    public static final String GetMsgList = Domain + "/MApi/UserApi.asmx/GetMsgList";//我的消息列表
    public static final String GetHelpList = Domain + "/MApi/UserApi.asmx/GetHelpList";//常见问题列表
    public static final String MeansChange = Domain + "/MApi/UserApi.asmx/MeansChange";//修改手机&email
    public static final String GetMenuList = Domain + "/MApi/UserApi.asmx/GetMenuList";//获取新闻分类列表
    public static final String GetNewsList = Domain + "/MApi/UserApi.asmx/GetNewsList";//获取某新闻分类的新闻列表
    public static final String PasswordChange = Domain + "/MApi/UserApi.asmx/PasswordChange";//修改密码


}
