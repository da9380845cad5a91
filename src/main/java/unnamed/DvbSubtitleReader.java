/*
 * Splits DVB subtitle PES payloads into samples and copies each sample to one output track per
 * subtitle entry. createTracks fills outputs first; onDataStarted opens a sample, consume strips a
 * two-byte header and forwards the rest, and flush commits the sample's time and size. The started
 * flag, byte counter, time and size are shared across these calls.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class DvbSubtitleReader implements PayloadReader {

    public final List<SubtitleInfo> subtitleInfos;
    /**
     * Index-aligned with subtitleInfos: outputs[i] is the track built from subtitleInfos.get(i).
     */
    public final FilterPolicy[] outputs;

    public boolean started;
    public int bytesRead;
    public long sampleTimeUs;
    public int pesPayloadSize;

    public DvbSubtitleReader(List<SubtitleInfo> subtitleInfos) {
        this.subtitleInfos = subtitleInfos;
        outputs = new FilterPolicy[subtitleInfos.size()];
        // This value marks that no sample time is known; flush writes no metadata while it stays
        // set.
        sampleTimeUs = -9223372036854775807L;
    }

    @Override
    public void createTracks(OutputProvider output, TrackIdGenerator idGenerator) {
        for (int i = 0; i < outputs.length; i++) {
            SubtitleInfo subtitleInfo = subtitleInfos.get(i);
            idGenerator.generateNewId();
            FilterPolicy output2 = output.track(idGenerator.getId(), 3);
            FormatBuilder formatBuilder = new FormatBuilder();
            formatBuilder.setId(idGenerator.getPlaylistId());
            formatBuilder.setSampleMimeType("application/dvbsubs");
            formatBuilder.setInitializationData(
                    Collections.singletonList(subtitleInfo.initializationData));
            formatBuilder.setLanguage(subtitleInfo.language);
            output2.format(formatBuilder.build());
            outputs[i] = output2;
        }
    }

    @Override
    public void reset() {
        started = false;
        sampleTimeUs = -9223372036854775807L;
    }

    @Override
    public void flush(boolean isDiscontinuity) {
        if (started) {
            if (sampleTimeUs != -9223372036854775807L) {
                for (FilterPolicy output : outputs) {
                    output.sampleMetadata(
                            sampleTimeUs,
                            1,
                            pesPayloadSize,
                            0,
                            null);
                }
            }
            started = false;
        }
    }

    @Override
    public void consume(FilterInput input) {
        if (!started) {
            return;
        }
        // Header bytes are checked while counting down from 2: the first must be 32, the second 0.
        // Both checks can run in one call, so payload [32, 0, a, b, c] passes both and leaves 3
        // bytes to forward.
        if (bytesRead == 2
                && !skipUnlessMatch(input, 32)) {
            return;
        }
        if (bytesRead == 1
                && !skipUnlessMatch(input, 0)) {
            return;
        }
        int position = input.getPosition();
        int bytesLeft = input.bytesLeft();
        for (FilterPolicy output : outputs) {
            // Every output reads the same bytes, so the position is rewound before each copy.
            input.setPosition(position);
            output.sampleData(input, bytesLeft);
        }
        // Header bytes are not counted; in the example above the size grows by 3.
        pesPayloadSize += bytesLeft;
    }

    /**
     * Compares the next value of {@code input} with {@code firstByte} and stops the current sample
     * on a mismatch.
     *
     * @return Whether the sample is still being written, or false if {@code input} is empty.
     */
    public final boolean skipUnlessMatch(FilterInput input, int firstByte) {
        // Empty input consumes nothing and leaves bytesRead as is, so the same header byte is
        // checked on the next call.
        if (input.bytesLeft() == 0) {
            return false;
        }
        if (input.readUnsignedByte() != firstByte) {
            started = false;
        }
        bytesRead--;
        return started;
    }

    @Override
    public void onDataStarted(long pesTimeUs, int flags) {
        if ((flags & 4) == 0) {
            return;
        }
        started = true;
        if (pesTimeUs != -9223372036854775807L) {
            sampleTimeUs = pesTimeUs;
        }
        pesPayloadSize = 0;
        // Arms the two header checks in consume for this new sample.
        bytesRead = 2;
    }
}
