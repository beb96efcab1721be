/*
 * Transforms a two-char block in place over 16 rounds, subtracting key-mixed values from each
 * half; char arithmetic wraps modulo 65536.
 */
package app.settings;

public class BlockMixer {
    public static void mixBlock(char[] data, char key0, char key1, char key2, char key3) {
        char sum = '\ue370';
        for (int i = 0; i < 16; i++) {
            data[1] -= ((data[0] + sum) ^ ((data[0] << 4) + key2)) ^ ((data[0] >>> 5) + key3);
            data[0] -= ((data[1] + sum) ^ ((data[1] << 4) + key0)) ^ ((data[1] >>> 5) + key1);
            sum -= 40503;
        }
    }
}
