package com.pe.cp.egipto.domain.model;

import java.io.Serializable;

/**
 * One entry of Benefits.listBenefitsInfo; nothing reads its content.
 */
public class BenefitsInfo implements Serializable {
}
