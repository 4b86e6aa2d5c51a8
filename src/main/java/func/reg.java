/*
 * Stateless, and the pattern is compiled again on every call.
 */
package func;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class reg {

    // The first match of the regex in the text, or "" when there is none.
    public static String getBack(String text, String regex) {
        Matcher matcher = Pattern.compile(regex).matcher(text);
        // group() is the whole match, so getBack("a12b34", "\\d+") gives "12".
        return matcher.find() ? matcher.group() : "";
    }
}
