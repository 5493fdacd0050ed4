// Stand-in for the Jmix type io.jmix.flowui.FlowuiConfiguration: the Jmix framework is served by no registry here.
package io.jmix.flowui;

public class FlowuiConfiguration {
}
