// Stand-in for the Jmix type io.jmix.flowui.sys.ActionsConfiguration: the Jmix framework is served by no registry here.
package io.jmix.flowui.sys;

import io.jmix.core.impl.scanning.AnnotationScanMetadataReaderFactory;

import java.util.List;

import org.springframework.context.ApplicationContext;

public class ActionsConfiguration {

    protected ApplicationContext applicationContext;
    protected AnnotationScanMetadataReaderFactory metadataReaderFactory;
    protected List<String> basePackages;

    public ActionsConfiguration(ApplicationContext applicationContext,
            AnnotationScanMetadataReaderFactory metadataReaderFactory) {
        this.applicationContext = applicationContext;
        this.metadataReaderFactory = metadataReaderFactory;
    }

    /**
     * Keeps the packages unscanned, unlike Jmix, which scans them for action classes.
     */
    public void setBasePackages(List<String> basePackages) {
        this.basePackages = basePackages;
    }
}
