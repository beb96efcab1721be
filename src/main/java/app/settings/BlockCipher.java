/*
 * Runs a 16-round Feistel transform over one 64-bit block held as four chars, mixing each round
 * through four S-box lookups from SBoxTable; decryption reuses the same rounds by temporarily
 * reversing the 18-entry subkey array.
 */
package app.settings;

public class BlockCipher {
    public static int[] cipherBlock(char[] buffer, int[] subKeys, boolean encrypt) {
        // 将4个char（16位）合成2个int（32位），左半部分
        int left = (buffer[0] << 16) + buffer[1];
        // 右半部分
        int right = (buffer[2] << 16) + buffer[3];

        // Reversing in place changes the caller's array, so it is reversed back after the block
        // and subKeys ends in its original order.
        if (!encrypt) {
            reverseKey(subKeys);
        }

        for (int i = 0; i < 16; i++) {
            int temp = subKeys[i] ^ left;
            left = right ^ sboxMix(temp);
            right = temp;
        }
        // Final whitening uses the last two subkeys; the halves are then written back in swapped
        // order.
        right ^= subKeys[17];
        left ^= subKeys[16];

        int[] result = {right, left};

        buffer[0] = (char) (right >>> 16);
        buffer[1] = (char) right;
        buffer[2] = (char) (left >>> 16);
        buffer[3] = (char) left;

        if (!encrypt) {
            reverseKey(subKeys);
        }

        return result;
    }

    private static void reverseKey(int[] subKeys) {
        for (int i = 0; i < subKeys.length / 2; i++) {
            int temp = subKeys[i];
            subKeys[i] = subKeys[subKeys.length - i - 1];
            subKeys[subKeys.length - i - 1] = temp;
        }
    }

    private static int sboxMix(int value) {
        SBoxTable sbox = SBoxTable.instance;
        return (((sbox.boxes[0][value >>> 24] + sbox.boxes[1][(value >>> 16) & 0xFF]) ^ sbox.boxes[2][(value >>> 8) & 0xFF]) + sbox.boxes[3][value & 0xFF]);
    }
}
