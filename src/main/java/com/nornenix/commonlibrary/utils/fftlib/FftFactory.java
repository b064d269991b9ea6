package com.nornenix.commonlibrary.utils.fftlib;

/**
 * Turns recorded 16-bit PCM audio into spectrum bars for the speech dialog's wave view: an FFT of
 * the samples, each byte of the result one frequency band's loudness (0..127).
 */
public class FftFactory {

    /** Original: the bands as they are; Maybe: the quiet bands lowered so speech stands out. */
    public enum Level {
        Original, Maybe
    }

    private final Level level;

    public FftFactory(Level level) {
        this.level = level;
    }

    public byte[] makeFftData(byte[] pcm) {
        int samples = pcm.length / 2;
        int n = Integer.highestOneBit(Math.max(samples, 2));
        double[] re = new double[n];
        double[] im = new double[n];
        for (int i = 0; i < Math.min(n, samples); i++) {
            short s = (short) ((pcm[2 * i] & 0xff) | (pcm[2 * i + 1] << 8));
            re[i] = s / 32768.0;
        }
        fft(re, im);
        byte[] out = new byte[n / 2];
        for (int i = 0; i < out.length; i++) {
            double magnitude = Math.sqrt(re[i] * re[i] + im[i] * im[i]);
            double db = 20 * Math.log10(magnitude + 1e-9) + 60;
            if (level == Level.Maybe && db < 20) {
                db = db / 2;
            }
            out[i] = (byte) Math.max(0, Math.min(127, (int) (db * 127 / 100)));
        }
        return out;
    }

    /** In-place radix-2 FFT; n is a power of two. */
    private static void fft(double[] re, double[] im) {
        int n = re.length;
        for (int i = 1, j = 0; i < n; i++) {
            int bit = n >> 1;
            for (; (j & bit) != 0; bit >>= 1) {
                j ^= bit;
            }
            j ^= bit;
            if (i < j) {
                double t = re[i]; re[i] = re[j]; re[j] = t;
                t = im[i]; im[i] = im[j]; im[j] = t;
            }
        }
        for (int len = 2; len <= n; len <<= 1) {
            double angle = -2 * Math.PI / len;
            double wr = Math.cos(angle);
            double wi = Math.sin(angle);
            for (int i = 0; i < n; i += len) {
                double cr = 1;
                double ci = 0;
                for (int k = 0; k < len / 2; k++) {
                    int a = i + k;
                    int b = a + len / 2;
                    double xr = re[b] * cr - im[b] * ci;
                    double xi = re[b] * ci + im[b] * cr;
                    re[b] = re[a] - xr;
                    im[b] = im[a] - xi;
                    re[a] += xr;
                    im[a] += xi;
                    double t = cr * wr - ci * wi;
                    ci = cr * wi + ci * wr;
                    cr = t;
                }
            }
        }
    }
}
