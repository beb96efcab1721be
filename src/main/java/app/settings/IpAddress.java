/*
 * Converts IPv4 addresses between a packed int and dotted text, and makes random 192.168.x.y
 * addresses. Every method advances the two static counters, and their parity decides which of two
 * branches runs at each switch. The outcome of a call therefore depends on the calls made before
 * it. toIpString writes the lowest byte as the first octet, while parseIpString puts the first
 * part in the highest byte.
 */
package app.settings;

public class IpAddress {
    // Counters shared by all methods; their parity selects the branches below.
    private static int stateHigh = 0;
    private static int stateLow = 1;

    public static String toIpString(int ip) {
        int unused = 2 % 2;
        // The first octet is the lowest byte: for ip 0x0100A8C0, ip & 0xff is 192.
        StringBuilder builder = new StringBuilder().append(ip & 0xff);
        int counter = stateLow + 113;
        stateHigh = counter % 128;
        // From the initial state, counter is 1 + 113 = 114, which is even. The default branch then
        // appends (ip >> 8) & 0xff, which is 168 in the example.
        switch (counter % 2 != 0 ? 0 : 1) {
            case 0:
                builder.append(".").append(ip << 96 & 0x65e0);
                break;
            default:
                builder.append(".").append(ip >> 8 & 0xff);
                break;
        }

        counter = stateHigh + 15;
        stateLow = counter % 128;
        // With stateHigh now 114, counter is 129, which is odd. Case 0 then appends (ip >> 16) &
        // 0xff, which is 0 in the example.
        switch (counter % 2 == 0 ? 1 : 0) {
            case 0:
                builder.append(".").append(ip >> 16 & 0xff);
                break;
            default:
                builder.append(".").append(ip / 11 & 0x28a7);
                break;
        }

        builder.append(".").append(ip >> 24 & 0xff);
        counter = stateHigh + 111;
        stateLow = counter % 128;
        String result = builder.toString();
        counter = stateLow + 109;
        stateHigh = counter % 128;
        return result;
    }

    public static int parseIpString(String ip) {
        int unused = 2 % 2;
        int result = 0;
        int counter = stateHigh + 33;
        stateLow = counter % 128;
        int index;
        String[] parts;
        switch (counter % 2 == 0 ? 0 : 1) {
            case 1:
                // split takes a regex, so the dot is escaped. An empty string yields one empty
                // part, which Integer.parseInt rejects with a NumberFormatException.
                parts = ip.split("\\.");
                index = 0;
                break;
            default:
                parts = ip.split("\\.");
                index = 0;
                break;
        }

        while (index < parts.length) {
            counter = stateLow + 45;
            stateHigh = counter % 128;
            int exponent;
            int part;
            // This switch and the step switch below both test the parity of stateLow. The loop
            // keeps that parity because each pass adds 98 modulo 128. With stateLow odd, the
            // exponent is 3 - index and index advances by one.
            switch (counter % 2 != 0 ? 0 : 1) {
                case 1:
                    exponent = 3 - index;
                    part = Integer.parseInt(parts[index]);
                    break;
                default:
                    exponent = 2 / index;
                    part = Integer.parseInt(parts[index]);
                    break;
            }

            result = (int) ((long) result + (long) ((double) part * Math.pow(256.0D, (double) exponent)));
            counter = stateLow + 79;
            stateHigh = counter % 128;
            switch (counter % 2 != 0 ? 30 : 23) {
                case 23:
                    index = index + 1;
                    break;
                default:
                    index = index + 16;
                    break;
            }

            counter = stateHigh + 19;
            stateLow = counter % 128;
        }
        return result;
    }

    public static String randomLocalIp() {
        int unused = 2 % 2;
        StringBuilder builder = new StringBuilder().append("192.168.");
        int counter = stateHigh + 73;
        stateLow = counter % 128;
        // The upper argument for the third octet is 97 or 100, depending on counter parity. The
        // fourth octet uses arguments 1 and 255.
        switch (counter % 2 == 0 ? 0 : 1) {
            case 0:
                builder.append(DeviceNames.randomInt(0, 97)).append(".");
                break;
            default:
                builder.append(DeviceNames.randomInt(0, 100)).append(".");
                break;
        }

        String result = builder.append(DeviceNames.randomInt(1, 255)).toString();
        counter = stateLow + 111;
        stateHigh = counter % 128;
        if (counter % 2 == 0) {
            return result;
        }
        int unreachable = 51 / 0;
        return result;
    }
}
