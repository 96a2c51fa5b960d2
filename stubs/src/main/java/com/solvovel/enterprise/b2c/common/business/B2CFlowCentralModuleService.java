/*
 * Stand-in for the platform's B2CFlowCentralModuleService (not available here).
 */
package com.solvovel.enterprise.b2c.common.business;

import com.solvovel.flowcentral.configuration.business.FlowCentralModuleService;

public interface B2CFlowCentralModuleService extends FlowCentralModuleService {

}
