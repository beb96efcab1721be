/*
 * Turns a DigestUpdater into a hex SHA-256 string and memoizes it in an LruCache keyed by the
 * source, so a repeated source skips hashing. Only cache reads and writes hold the lock, and the
 * digest itself runs unlocked.
 */
package app.settings;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

class KeyDigester {

    private final LruCache cache = new LruCache(1000);
    /**
     * 计算key的值
     */
    public String computeKey(DigestUpdater source) {
        String calculated;
        //获取key
        synchronized (cache) {
            calculated = (String) cache.get(source);
        }
        //判断key是否为空，如果为空则计算摘要
        if (calculated == null) {
            try {
                //获取SHA-256摘要算法
                MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
                //更新摘要
                source.updateDigest(messageDigest);
                //转成16进制
                calculated = BitmapUtil.toHex(messageDigest.digest());
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            }
            //缓存key
            synchronized (cache) {
                cache.put(source, calculated);
            }
        }

        return calculated;
    }
}
