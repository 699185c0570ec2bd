package unnamed;

/**
 * One round of a bitsliced cipher. Each implementation rewrites the words of the CipherState it
 * was built on; the byte buffers are passed through.
 */
interface BlockTransform {
    void permute(byte[] input, byte[] output);
}
