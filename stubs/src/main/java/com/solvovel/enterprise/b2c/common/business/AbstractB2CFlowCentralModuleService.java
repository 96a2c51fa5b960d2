/*
 * Stand-in for the platform's AbstractB2CFlowCentralModuleService (not available here).
 */
package com.solvovel.enterprise.b2c.common.business;

import com.solvovel.flowcentral.configuration.business.AbstractFlowCentralModuleService;

public abstract class AbstractB2CFlowCentralModuleService extends AbstractFlowCentralModuleService implements B2CFlowCentralModuleService {

}
