/*
 * Learns a 256-colour palette from interleaved three-byte pixels with a self-organising network,
 * and answers nearest-colour lookups against it. Each neuron holds blue, green and red in fixed
 * point (colour << 4), and after training also its original slot number. computeColormap fixes the
 * required order: learn trains by sampling pixels; unbiasNetwork scales back to 0–255 and stamps
 * slot numbers; buildIndex sorts by green and fills colorIndex; getColormap emits the palette in
 * slot order. searchColor needs buildIndex to have run, and it returns slot numbers that match
 * positions in that palette.
 */
package app.settings;

// Neural-network colour quantizer that reduces RGB pixel data to a 256-entry colormap.
class ColorQuantizer {
    protected static final int ALPHA_RADIUS_SCALE = 2048;
    protected static final int MIN_RADIUS = 4;
    protected static final int RADIUS_CAP = 32;
    /**
     * Neighbour update strength by distance from the winning neuron, for distances 0 to rad-1; it
     * is rebuilt each time rad shrinks.
     */
    protected int[] radPower = new int[RADIUS_CAP];
    protected static final int BETA_DENOMINATOR = 1024;
    protected static final int NETWORK_SIZE = 256;
    protected static final int PRIME_A = 491;
    protected static final int PRIME_D = 499;
    protected static final int PRIME_C = 503;
    protected static final int PROCESS_MIN = 18;
    protected static final int PRIME_B = 487;
    protected static final int FIXED_POINT_ONE = 65536;
    protected static final int ALPHA_DIVISOR = 262144;
    protected static final int MAX_BIAS_SHIFT = 64;
    protected static final int MAX_COLOR = 255;
    protected static final int CYCLE_DIVISOR = 10;
    protected static final int COLOR_RANGE = 256;
    protected static final int DECAY_DIVISOR = 10;
    protected static final int SMALL_RADIUS = 8;
    protected static final int RADIUS_LIMIT = 64;
    protected static final int BETA_ONE = 65536;
    protected static final int BIAS_SHIFT = 6;
    protected static final int FREQ_DIVISOR = 10;
    protected byte[] pixels;
    protected int pixelLength;
    protected int sampleFactor;
    protected int[][] network;
    protected static final int COLOR_SHIFT = 16;
    protected static final int MIN_SAMPLE_LENGTH = PRIME_C * 3;
    protected static final int ALPHA_DECAY_BASE = 30;
    protected static final int BIAS_DENOMINATOR = 1 << 10;
    protected static final int SAMPLE_PERCENT = 100;
    /**
     * Maps each green value 0–255 to a starting position in the green-sorted network for
     * searchColor.
     */
    protected int[] colorIndex = new int[NETWORK_SIZE];
    /**
     * netBias and netFreq are per-neuron win statistics that contest uses to spread wins across
     * neurons.
     */
    protected int[] netBias = new int[NETWORK_SIZE];
    protected int[] netFreq = new int[NETWORK_SIZE];
    protected int learningRate;

    public ColorQuantizer(byte[] pixelData, int length, int sampleFactor) {
        this.pixels = pixelData;
        this.pixelLength = length;
        this.sampleFactor = sampleFactor;
        network = new int[NETWORK_SIZE][];
        for (int i = 0; i < NETWORK_SIZE; i++) {
            network[i] = new int[4];
            int[] nc = network[i];
            // base is i*16, so the neurons start on the grey diagonal from 0 to 4080 (255 << 4);
            // each frequency starts at 65536/256 = 256.
            int base = ((i << 12) / NETWORK_SIZE);
            nc[1] = base;
            nc[2] = base;
            nc[0] = base;
            netFreq[i] = FIXED_POINT_ONE / NETWORK_SIZE;
            netBias[i] = 0;
        }
    }

    public byte[] getColormap() {
        byte[] map = new byte[3 * NETWORK_SIZE];
        int[] index = new int[NETWORK_SIZE];
        for (int i = 0; i < NETWORK_SIZE; i++) {
            // After sorting, [3] still holds each neuron's pre-sort slot, so this inverts the sort
            // and palette entry k is the colour of slot k.
            index[network[i][3]] = i;
        }
        int k = 0;
        for (int i = 0; i < NETWORK_SIZE; i++) {
            int j = index[i];
            map[k++] = (byte) (network[j][0]);
            map[k++] = (byte) (network[j][1]);
            map[k++] = (byte) (network[j][2]);
        }
        return map;
    }

    public void buildIndex() {
        int i, j, smallpos, smallval;
        int previouscol, startpos;
        previouscol = 0;
        startpos = 0;
        for (i = 0; i < NETWORK_SIZE; i++) {
            int[] p = network[i];
            smallpos = i;
            smallval = p[1];
            // Selection sort by green ascending; all four fields are swapped so that the slot
            // number stays with its colour.
            for (j = i + 1; j < NETWORK_SIZE; j++) {
                int[] q = network[j];
                if (q[1] < smallval) {
                    smallpos = j;
                    smallval = q[1];
                }
            }
            int[] q = network[smallpos];
            if (i != smallpos) {
                j = q[0];
                q[0] = p[0];
                p[0] = j;
                j = q[1];
                q[1] = p[1];
                p[1] = j;
                j = q[2];
                q[2] = p[2];
                p[2] = j;
                j = q[3];
                q[3] = p[3];
                p[3] = j;
            }
            // When green changes, the previous green's index is the midpoint of its run. For
            // example, a run of green 10 at positions 4–7 followed by a new green at i=8 gives
            // colorIndex[10] = (4+8)>>1 = 6, and greens 11 to smallval-1 map to 8.
            if (smallval != previouscol) {
                colorIndex[previouscol] = (startpos + i) >> 1;
                for (j = previouscol + 1; j < smallval; j++)
                    colorIndex[j] = i;
                previouscol = smallval;
                startpos = i;
            }
        }
        // Closes the last run against position 255, and every green above it maps to 255.
        colorIndex[previouscol] = (startpos + MAX_COLOR) >> 1;
        for (j = previouscol + 1; j < NETWORK_SIZE; j++)
            colorIndex[j] = MAX_COLOR;
    }

    public void learn() {
        int i;
        int j, b, g, r;
        int radius, rad, alpha, step, delta, samplepixels;
        byte[] p;
        int pix, lim;
        // Inputs shorter than 1509 bytes are sampled pixel by pixel with a step of 3.
        if (pixelLength < MIN_SAMPLE_LENGTH)
            sampleFactor = 1;
        // For example, sampleFactor 10 gives 30 + 3 = 33, so alpha loses 1/33 of itself at each
        // decay.
        learningRate = ALPHA_DECAY_BASE + ((sampleFactor - 1) / 3);
        p = pixels;
        pix = 0;
        lim = pixelLength;
        // For example, 30000 bytes with sampleFactor 10 gives 1000 samples and delta 10, so decay
        // happens every 10 samples.
        samplepixels = pixelLength / (3 * sampleFactor);
        delta = samplepixels / SAMPLE_PERCENT;
        alpha = BETA_DENOMINATOR;
        rad = RADIUS_CAP;
        radius = ALPHA_RADIUS_SCALE;

        for (i = 0; i < RADIUS_CAP; i++)
            radPower[i] = alpha * (((rad * rad - i * i) * COLOR_RANGE) / (rad * rad));

        if (pixelLength < MIN_SAMPLE_LENGTH) {
            step = 3;
        } else if ((pixelLength % PRIME_D) != 0) {
            step = 3 * PRIME_D;
        } else if ((pixelLength % PRIME_A) != 0) {
            step = 3 * PRIME_A;
        } else if ((pixelLength % PRIME_B) != 0) {
            step = 3 * PRIME_B;
        } else {
            step = 3 * PRIME_C;
        }
        i = 0;
        while (i < samplepixels) {
            // Bytes are read as blue, green, red and shifted into the neurons' fixed-point scale.
            b = (p[pix + 0] & 0xff) << 4;
            g = (p[pix + 1] & 0xff) << 4;
            r = (p[pix + 2] & 0xff) << 4;
            j = contest(b, g, r);
            alterSingle(alpha, j, b, g, r);
            if (rad != 0)
                alterNeighbours(rad, j, b, g, r);
            pix += step;
            // Wraps back into the buffer so stepping continues past the end.
            if (pix >= lim)
                pix -= pixelLength;
            i++;
            // Guards the modulo against zero when there are fewer than 100 samples.
            if (delta == 0)
                delta = 1;
            if (i % delta == 0) {
                alpha -= alpha / learningRate;
                radius -= radius / ALPHA_DECAY_BASE;
                // radius 2048 gives rad 32 at the start; after the first decay 2048 - 68 = 1980
                // gives rad 30. Once rad is 1 or less it becomes 0, which stops neighbour updates.
                rad = radius >> BIAS_SHIFT;
                if (rad <= 1)
                    rad = 0;
                for (j = 0; j < rad; j++)
                    radPower[j] = alpha * (((rad * rad - j * j) * COLOR_RANGE) / (rad * rad));
            }
        }
    }

    public int searchColor(int blue, int green, int red) {
        int a, dist;
        // 1000 exceeds the largest possible distance, 3*255 = 765, so the first neuron examined
        // always becomes the best.
        int bestd = 1000;
        int best = -1;
        int i = colorIndex[green];
        int j = i - 1;
        while ((i < NETWORK_SIZE) || (j >= 0)) {
            if (i < NETWORK_SIZE) {
                int[] p = network[i];
                dist = p[1] - green;
                // The network is sorted by green, so once the green gap alone reaches bestd, no
                // neuron further in this direction can be closer, and this side stops.
                if (dist >= bestd)
                    i = NETWORK_SIZE;
                else {
                    i++;
                    if (dist < 0)
                        dist = -dist;
                    a = p[0] - blue;
                    if (a < 0)
                        a = -a;
                    dist += a;
                    // The partial sum is checked before red is added, which skips neurons already
                    // too far away.
                    if (dist < bestd) {
                        a = p[2] - red;
                        if (a < 0)
                            a = -a;
                        dist += a;
                        if (dist < bestd) {
                            bestd = dist;
                            best = p[3];
                        }
                    }
                }
            }
            if (j >= 0) {
                int[] p = network[j];
                dist = green - p[1];
                if (dist >= bestd)
                    j = -1;
                else {
                    j--;
                    if (dist < 0)
                        dist = -dist;
                    a = p[0] - blue;
                    if (a < 0)
                        a = -a;
                    dist += a;
                    if (dist < bestd) {
                        a = p[2] - red;
                        if (a < 0)
                            a = -a;
                        dist += a;
                        if (dist < bestd) {
                            bestd = dist;
                            best = p[3];
                        }
                    }
                }
            }
        }
        return best;
    }

    public byte[] computeColormap() {
        learn();
        unbiasNetwork();
        buildIndex();
        return getColormap();
    }

    public void unbiasNetwork() {
        for (int i = 0; i < NETWORK_SIZE; i++) {
            // Shifting right by 4 undoes the << 4 scaling, and [3] records the slot before
            // buildIndex reorders the neurons.
            network[i][0] >>= 4;
            network[i][1] >>= 4;
            network[i][2] >>= 4;
            network[i][3] = i;
        }
    }

    protected void alterNeighbours(int rad, int i, int b, int g, int r) {
        int j, k, lo, hi, a, m;
        // lo and hi are exclusive bounds clipped to -1 and 256; neighbours are updated outward in
        // pairs, and m is their distance, which indexes radPower.
        lo = i - rad;
        if (lo < -1)
            lo = -1;
        hi = i + rad;
        if (hi > NETWORK_SIZE)
            hi = NETWORK_SIZE;
        j = i + 1;
        k = i - 1;
        m = 1;

        while ((j < hi) || (k > lo)) {
            a = radPower[m++];
            if (j < hi) {
                int[] p = network[j++];
                try {
                    // Each neighbour moves toward the sample by a/262144 of the gap.
                    p[0] -= (a * (p[0] - b)) / ALPHA_DIVISOR;
                    p[1] -= (a * (p[1] - g)) / ALPHA_DIVISOR;
                    p[2] -= (a * (p[2] - r)) / ALPHA_DIVISOR;
                } catch (Exception e) {
                }
            }
            if (k > lo) {
                int[] p = network[k--];
                try {
                    p[0] -= (a * (p[0] - b)) / ALPHA_DIVISOR;
                    p[1] -= (a * (p[1] - g)) / ALPHA_DIVISOR;
                    p[2] -= (a * (p[2] - r)) / ALPHA_DIVISOR;
                } catch (Exception e) {
                }
            }
        }
    }

    protected void alterSingle(int alpha, int i, int b, int g, int r) {
        int[] n = network[i];
        // The winner moves alpha/1024 of the way toward the sample: with alpha 1024, n=100 and
        // sample 200 gives 100 + 100 = 200, a full move.
        n[0] -= (alpha * (n[0] - b)) / BIAS_DENOMINATOR;
        n[1] -= (alpha * (n[1] - g)) / BIAS_DENOMINATOR;
        n[2] -= (alpha * (n[2] - r)) / BIAS_DENOMINATOR;
    }

    protected int contest(int b, int g, int r) {
		// bestd starts at Integer.MAX_VALUE.
		int bestd = ~(1 << 31);
        int bestbiasd = bestd;
        int bestpos = -1;
        int bestbiaspos = bestpos;
        int i, n, dist, biasdist, betafreq;

        for (i = 0; i < NETWORK_SIZE; i++) {
            int[] q = network[i];
            dist = q[0]-b;
            if (dist < 0)
                dist = -dist;
            n=q[1]-g;
            if (n < 0)
                n = -n;
            dist+=n;
            n=q[2]-r;
            if (n<0)
                n=-n;
            dist += n;
            if (dist < bestd) {
                bestd = dist;
                bestpos = i;
            }
            // Subtracting bias>>12 favours neurons that rarely win, because their bias keeps
            // growing.
            biasdist = dist - ((netBias[i]) >> 12);
            if (biasdist < bestbiasd) {
                bestbiasd = biasdist;
                bestbiaspos = i;
            }
            // Each neuron's frequency decays by 1/1024, and its bias grows by that amount << 10.
            betafreq = (netFreq[i] >> 10);
            netFreq[i] -= betafreq;
            netBias[i] += (betafreq << 10);
        }
        // The raw-closest neuron gets frequency +64 and bias -65536, but the returned neuron is
        // the biased winner, which may differ.
        netFreq[bestpos] += 64;
        netBias[bestpos] -= FIXED_POINT_ONE;
        return (bestbiaspos);
    }

}
