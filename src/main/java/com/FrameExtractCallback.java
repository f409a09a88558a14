package com;

/**
 * Given to FrameExtractor.extract along with the FrameLoadListener; the extractor calls nothing on it.
 */
public interface FrameExtractCallback {
}
