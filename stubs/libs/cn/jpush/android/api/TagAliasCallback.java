// Stand-in for JPush's TagAliasCallback: told when alias and tags are set.
package cn.jpush.android.api;

import java.util.Set;

public interface TagAliasCallback {
    void gotResult(int responseCode, String alias, Set<String> tags);
}
