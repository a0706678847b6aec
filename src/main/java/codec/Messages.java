package codec;

/**
 * Fills a message template: the first place the key stands in it gets the value.
 */
public final class Messages {

    public static String format(String template, String key, String value) {
        int at = template.indexOf(key);
        if (at < 0) {
            return template;
        }
        return new StringBuffer(template.substring(0, at)).append(value)
                .append(template.substring(at + key.length())).toString();
    }
}
