/*
 * Maps one goods index to each carrier's pay code through parallel arrays.
 */
package org.mf.com;

public class GoodsType {
    int goodsId;
    /**
     * Positions line up across the arrays; index 9 gives 30000887647922, TOOL11 and 011.
     */
    String[] mmCodes = {"30000887647913", "30000887647914", "30000887647915", "30000887647916", "30000887647917", "30000887647918", "30000887647919", "30000887647920", "30000887647921", "30000887647922", "30000887647912"};
    String[] dxCodes = {"TOOL1", "TOOL2", "TOOL3", "TOOL4", "TOOL5", "TOOL6", "TOOL7", "TOOL8", "TOOL9", "TOOL11", "TOOL10", "5073945", "5073946", "5073947"};
    String[] dxDesc = {};
    String[] ltCodes = {"001", "002", "003", "004", "005", "006", "007", "008", "009", "011", "010"};

    public GoodsType(int id) {
        goodsId = id;
    }

    public String getMMPayCode() {
        // There is no bounds check. The mm and lt arrays hold 11 codes and dx holds 14, so only
        // getDXPayCode accepts indexes 11 to 13.
        return mmCodes[goodsId];
    }

    public String getLTPayCode() {
        return ltCodes[goodsId];
    }

    public String getDXPayCode() {
        return dxCodes[goodsId];
    }
}
