// Stand-in for the Jmix type io.jmix.eclipselink.EclipselinkConfiguration: the Jmix framework is served by no registry here.
package io.jmix.eclipselink;

public class EclipselinkConfiguration {
}
