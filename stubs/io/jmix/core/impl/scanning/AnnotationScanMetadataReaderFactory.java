// Stand-in for the Jmix type io.jmix.core.impl.scanning.AnnotationScanMetadataReaderFactory: the Jmix framework is served by no registry here.
package io.jmix.core.impl.scanning;

public class AnnotationScanMetadataReaderFactory {
}
