package app.push.manifestcheck;

/**
 * The help text logged after a failed push registration, one line per '|'.
 */
public class RegisterFailureHelp {
    /**
     * Split this text with the regex "\\|"; a bare "|" splits every character.
     */
    public static String value = "推送注册失败，请检查：|1. 网络是否可用|2. AndroidManifest 中的推送组件是否完整|3. appkey 与 secret 是否正确";
}
